package com.ralvelor.s32ds.gte.gas.parts;

/**
	 * Repository of all views used to render the model.
	 */
	public class GasViewsRepository {

		/**
		* The SWT Property View kind.
		*/
		public final static int SWT_KIND = 0;
		
		/**
		* The Form Property View kind.
		*/
		public final static int FORM_KIND = 1;
		

		/**
		 * Properties view definition of the part GasLabel.
		 * 
		 */
		public static class GasLabel {


			/**
			 * Identifier of the label of the field name.
			 */
			public static String name = "gas::GasLabel::name"; //$NON-NLS-1$


			/**
			 * Identifier of the label of the field label.
			 */
			public static String label = "gas::GasLabel::label"; //$NON-NLS-1$


			/**
			 * Identifier of the label of the field symbol.
			 */
			public static String symbol = "gas::GasLabel::symbol"; //$NON-NLS-1$


			/**
			 * Identifier of the label of the field comment.
			 */
			public static String comment = "gas::GasLabel::comment"; //$NON-NLS-1$

			/**
			* Properties view definition of the part flow.
			* 
			*/
			public static class Flow {


				/**
				 * Identifier of the label of the field container.
				 */
				public static String container = "gas::GasLabel::flow::container"; //$NON-NLS-1$


				/**
				 * Identifier of the label of the field predecessor.
				 */
				public static String predecessor = "gas::GasLabel::flow::predecessor"; //$NON-NLS-1$


				/**
				 * Identifier of the label of the field successor.
				 */
				public static String successor = "gas::GasLabel::flow::successor"; //$NON-NLS-1$


			}

		}

		/**
		 * Properties view definition of the part GasExternDirective.
		 * 
		 */
		public static class GasExternDirective {


			/**
			 * Identifier of the label of the field name.
			 */
			public static String name = "gas::GasExternDirective::name"; //$NON-NLS-1$


			/**
			 * Identifier of the label of the field label.
			 */
			public static String label = "gas::GasExternDirective::label"; //$NON-NLS-1$


			/**
			 * Identifier of the label of the field symbol.
			 */
			public static String symbol = "gas::GasExternDirective::symbol"; //$NON-NLS-1$


			/**
			 * Identifier of the label of the field comment.
			 */
			public static String comment = "gas::GasExternDirective::comment"; //$NON-NLS-1$

			/**
			* Properties view definition of the part flow.
			* 
			*/
			public static class Flow {


				/**
				 * Identifier of the label of the field container.
				 */
				public static String container = "gas::GasExternDirective::flow::container"; //$NON-NLS-1$


				/**
				 * Identifier of the label of the field predecessor.
				 */
				public static String predecessor = "gas::GasExternDirective::flow::predecessor"; //$NON-NLS-1$


				/**
				 * Identifier of the label of the field successor.
				 */
				public static String successor = "gas::GasExternDirective::flow::successor"; //$NON-NLS-1$


			}

		}

		/**
		 * Properties view definition of the part GasGlobalDirective.
		 * 
		 */
		public static class GasGlobalDirective {


			/**
			 * Identifier of the label of the field name.
			 */
			public static String name = "gas::GasGlobalDirective::name"; //$NON-NLS-1$


			/**
			 * Identifier of the label of the field label.
			 */
			public static String label = "gas::GasGlobalDirective::label"; //$NON-NLS-1$


			/**
			 * Identifier of the label of the field symbol.
			 */
			public static String symbol = "gas::GasGlobalDirective::symbol"; //$NON-NLS-1$


			/**
			 * Identifier of the label of the field comment.
			 */
			public static String comment = "gas::GasGlobalDirective::comment"; //$NON-NLS-1$

			/**
			* Properties view definition of the part flow.
			* 
			*/
			public static class Flow {


				/**
				 * Identifier of the label of the field container.
				 */
				public static String container = "gas::GasGlobalDirective::flow::container"; //$NON-NLS-1$


				/**
				 * Identifier of the label of the field predecessor.
				 */
				public static String predecessor = "gas::GasGlobalDirective::flow::predecessor"; //$NON-NLS-1$


				/**
				 * Identifier of the label of the field successor.
				 */
				public static String successor = "gas::GasGlobalDirective::flow::successor"; //$NON-NLS-1$


			}

		}

		/**
		 * Properties view definition of the part GasIncludeDirective.
		 * 
		 */
		public static class GasIncludeDirective {


			/**
			 * Identifier of the label of the field name.
			 */
			public static String name = "gas::GasIncludeDirective::name"; //$NON-NLS-1$


			/**
			 * Identifier of the label of the field label.
			 */
			public static String label = "gas::GasIncludeDirective::label"; //$NON-NLS-1$


			/**
			 * Identifier of the label of the field fileName.
			 */
			public static String fileName = "gas::GasIncludeDirective::fileName"; //$NON-NLS-1$


			/**
			 * Identifier of the label of the field comment.
			 */
			public static String comment = "gas::GasIncludeDirective::comment"; //$NON-NLS-1$

			/**
			* Properties view definition of the part flow.
			* 
			*/
			public static class Flow {


				/**
				 * Identifier of the label of the field container.
				 */
				public static String container = "gas::GasIncludeDirective::flow::container"; //$NON-NLS-1$


				/**
				 * Identifier of the label of the field predecessor.
				 */
				public static String predecessor = "gas::GasIncludeDirective::flow::predecessor"; //$NON-NLS-1$


				/**
				 * Identifier of the label of the field successor.
				 */
				public static String successor = "gas::GasIncludeDirective::flow::successor"; //$NON-NLS-1$


			}

		}

		/**
		 * Properties view definition of the part GasSectionDirective.
		 * 
		 */
		public static class GasSectionDirective {


			/**
			 * Identifier of the label of the field name.
			 */
			public static String name = "gas::GasSectionDirective::name"; //$NON-NLS-1$


			/**
			 * Identifier of the label of the field label.
			 */
			public static String label = "gas::GasSectionDirective::label"; //$NON-NLS-1$


			/**
			 * Identifier of the label of the field sectionName.
			 */
			public static String sectionName = "gas::GasSectionDirective::sectionName"; //$NON-NLS-1$


			/**
			 * Identifier of the label of the field comment.
			 */
			public static String comment = "gas::GasSectionDirective::comment"; //$NON-NLS-1$

			/**
			* Properties view definition of the part flow.
			* 
			*/
			public static class Flow {


				/**
				 * Identifier of the label of the field container.
				 */
				public static String container = "gas::GasSectionDirective::flow::container"; //$NON-NLS-1$


				/**
				 * Identifier of the label of the field predecessor.
				 */
				public static String predecessor = "gas::GasSectionDirective::flow::predecessor"; //$NON-NLS-1$


				/**
				 * Identifier of the label of the field successor.
				 */
				public static String successor = "gas::GasSectionDirective::flow::successor"; //$NON-NLS-1$


			}

		}


}

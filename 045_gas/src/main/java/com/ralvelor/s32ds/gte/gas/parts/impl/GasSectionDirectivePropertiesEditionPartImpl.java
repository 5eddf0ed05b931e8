/*
 * Builds and drives an SWT form for a section directive element, with name, label and section name
 * text fields, a Flow group holding container, predecessor and successor reference viewers, and a
 * multi-line comment. createFigure makes a three-column grid and createControls lists the steps in
 * display order. The PartComposer then calls one create method per step key and nests the three
 * reference viewers inside the group. User edits go out as COMMIT events to the owning edition
 * component, which pushes model values back in through the set and init methods. The widget fields
 * stay null until createControls has run, so getters, setters and init methods must come after it.
 */
package com.ralvelor.s32ds.gte.gas.parts.impl;

import com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart;
import com.ralvelor.s32ds.gte.gas.parts.GasViewsRepository;
import com.ralvelor.s32ds.gte.gas.providers.GasMessages;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;
import org.eclipse.emf.eef.runtime.ui.parts.PartComposer;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.BindingCompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionSequence;
import org.eclipse.emf.eef.runtime.ui.parts.sequence.CompositionStep;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.AbstractAdvancedEObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.AdvancedEObjectFlatComboViewer;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.SWTUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Both the SWT part contract and the section directive part interface are served by this one
 * class. The inherited view, composer, propertiesEditionComponent, resourceSet and current fields
 * are shared across its methods.
 */
public class GasSectionDirectivePropertiesEditionPartImpl extends CompositePropertiesEditionPart implements ISWTPropertiesEditionPart, GasSectionDirectivePropertiesEditionPart {

    /**
     * Single-line text widgets for the three string features. Each is assigned by its create
     * method during composition and then read or written by the matching getter and setter.
     */
    protected Text name;
    protected Text label;
    protected Text sectionName;
    /**
     * Reference viewer for the container feature. containerFilter is whatever that field holds
     * when the viewer is constructed, and filters added afterwards go through addFilterToContainer
     * or addBusinessFilterToContainer.
     */
    protected AdvancedEObjectFlatComboViewer container;
    protected ViewerFilter containerFilter;
    /**
     * Predecessor viewer and its constructor filter, following the same rules as the container
     * pair above.
     */
    protected AdvancedEObjectFlatComboViewer predecessor;
    protected ViewerFilter predecessorFilter;
    /**
     * Successor viewer and its constructor filter, following the same rules as the container pair.
     */
    protected AdvancedEObjectFlatComboViewer successor;
    protected ViewerFilter successorFilter;
    /**
     * Multi-line text widget for the comment feature, built by createCommentTextarea.
     */
    protected Text comment;

    /**
     * Creates the part for the given edition component.
     * 
     */
    public GasSectionDirectivePropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
        // Only hands the component to the superclass, and no widget exists yet. Until createFigure
        // or createControls runs, every widget field is null and calling a getter or setter would
        // throw a NullPointerException.
        super(editionComponent);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
     *      createFigure(org.eclipse.swt.widgets.Composite)
     * 
     */
    public Composite createFigure(final Composite parent) {
        // The root composite is stored in the inherited view field. Three columns match the row
        // shape each create method builds: description label, editor, help button.
        view = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.numColumns = 3;
        view.setLayout(layout);
        createControls(view);
        return view;
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.eclipse.emf.eef.runtime.api.parts.ISWTPropertiesEditionPart#
     *      createControls(org.eclipse.swt.widgets.Composite)
     * 
     */
    public void createControls(Composite view) {
        // Steps are composed in the order they are added, so reordering these lines reorders the
        // form.
        CompositionSequence gasSectionDirectiveStep = new BindingCompositionSequence(propertiesEditionComponent);
        gasSectionDirectiveStep.addStep(GasViewsRepository.GasSectionDirective.name);
        gasSectionDirectiveStep.addStep(GasViewsRepository.GasSectionDirective.label);
        gasSectionDirectiveStep.addStep(GasViewsRepository.GasSectionDirective.sectionName);
        // Using the Flow class as the key makes a grouping step. The three reference steps added
        // to flowStep are built inside whatever createFlowGroup returns, not in the outer grid.
        CompositionStep flowStep = gasSectionDirectiveStep.addStep(GasViewsRepository.GasSectionDirective.Flow.class);
        flowStep.addStep(GasViewsRepository.GasSectionDirective.Flow.container);
        flowStep.addStep(GasViewsRepository.GasSectionDirective.Flow.predecessor);
        flowStep.addStep(GasViewsRepository.GasSectionDirective.Flow.successor);
        gasSectionDirectiveStep.addStep(GasViewsRepository.GasSectionDirective.comment);
        
        
        // addToPart is called once per step and matches keys by identity (==) against the
        // repository constants, so a key must be the very same constant object.
        composer = new PartComposer(gasSectionDirectiveStep) {

            @Override
            public Composite addToPart(Composite parent, Object key) {
                if (key == GasViewsRepository.GasSectionDirective.name) {
                    return createNameText(parent);
                }
                if (key == GasViewsRepository.GasSectionDirective.label) {
                    return createLabelText(parent);
                }
                if (key == GasViewsRepository.GasSectionDirective.sectionName) {
                    return createSectionNameText(parent);
                }
                if (key == GasViewsRepository.GasSectionDirective.Flow.class) {
                    return createFlowGroup(parent);
                }
                if (key == GasViewsRepository.GasSectionDirective.Flow.container) {
                    return createContainerAdvancedFlatComboViewer(parent);
                }
                if (key == GasViewsRepository.GasSectionDirective.Flow.predecessor) {
                    return createPredecessorAdvancedFlatComboViewer(parent);
                }
                if (key == GasViewsRepository.GasSectionDirective.Flow.successor) {
                    return createSuccessorAdvancedFlatComboViewer(parent);
                }
                if (key == GasViewsRepository.GasSectionDirective.comment) {
                    return createCommentTextarea(parent);
                }
                // An unrecognised key builds nothing and returns the parent unchanged, so later
                // steps keep placing widgets in the same composite.
                return parent;
            }
        };
        // All widget fields get assigned during this call, in the step order declared above.
        composer.compose(view);
    }


    /**
     * Adds one grid row: description label, bordered text filling the spare width, and help
     * button, exactly the three columns of the parent layout. Returning parent rather than a new
     * composite keeps the next step in the same grid.
     */
    protected Composite createNameText(Composite parent) {
        createDescription(parent, GasViewsRepository.GasSectionDirective.name, GasMessages.GasSectionDirectivePropertiesEditionPart_NameLabel);
        name = SWTUtils.createScrollableText(parent, SWT.BORDER);
        GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
        name.setLayoutData(nameData);
        // Leaving the field commits its whole current text as a SET event. The old-value slot is
        // null, so only the new text travels, and the null check on the component skips the event
        // if none is attached.
        name.addFocusListener(new FocusAdapter() {

            /**
             * {@inheritDoc}
             * 
             * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
             * 
             */
            public void focusLost(FocusEvent e) {
                if (propertiesEditionComponent != null)
                    propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasSectionDirective.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
            }

        });
        name.addKeyListener(new KeyAdapter() {

            /**
             * {@inheritDoc}
             * 
             * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
             * 
             */
            public void keyPressed(KeyEvent e) {
                // Pressing Enter commits the same way as losing focus, so the model updates
                // without the user leaving the field. Other keys send nothing, which means typing
                // alone never reaches the model.
                if (e.character == SWT.CR) {
                    if (propertiesEditionComponent != null)
                        propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasSectionDirective.name, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, name.getText()));
                }
            }

        });
        // Tags the widget with its repository key and the eef::Text kind, so it can be found by
        // the same key the composer used.
        EditingUtils.setID(name, GasViewsRepository.GasSectionDirective.name);
        EditingUtils.setEEFtype(name, "eef::Text"); //$NON-NLS-1$
        // Help content is fetched for the same key, and the button fills the third column of the
        // row.
        SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasSectionDirective.name, 0), null);
        return parent;
    }


    /**
     * Same row shape and commit rules as createNameText: focus loss or Enter fires a SET event
     * keyed on label with the current text.
     */
    protected Composite createLabelText(Composite parent) {
        createDescription(parent, GasViewsRepository.GasSectionDirective.label, GasMessages.GasSectionDirectivePropertiesEditionPart_LabelLabel);
        label = SWTUtils.createScrollableText(parent, SWT.BORDER);
        GridData labelData = new GridData(GridData.FILL_HORIZONTAL);
        label.setLayoutData(labelData);
        label.addFocusListener(new FocusAdapter() {

            /**
             * {@inheritDoc}
             * 
             * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
             * 
             */
            public void focusLost(FocusEvent e) {
                if (propertiesEditionComponent != null)
                    propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasSectionDirective.label, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, label.getText()));
            }

        });
        label.addKeyListener(new KeyAdapter() {

            /**
             * {@inheritDoc}
             * 
             * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
             * 
             */
            public void keyPressed(KeyEvent e) {
                if (e.character == SWT.CR) {
                    if (propertiesEditionComponent != null)
                        propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasSectionDirective.label, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, label.getText()));
                }
            }

        });
        EditingUtils.setID(label, GasViewsRepository.GasSectionDirective.label);
        EditingUtils.setEEFtype(label, "eef::Text"); //$NON-NLS-1$
        SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasSectionDirective.label, 0), null);
        return parent;
    }


    /**
     * Same row shape and commit rules as createNameText, keyed on sectionName.
     */
    protected Composite createSectionNameText(Composite parent) {
        createDescription(parent, GasViewsRepository.GasSectionDirective.sectionName, GasMessages.GasSectionDirectivePropertiesEditionPart_SectionNameLabel);
        sectionName = SWTUtils.createScrollableText(parent, SWT.BORDER);
        GridData sectionNameData = new GridData(GridData.FILL_HORIZONTAL);
        sectionName.setLayoutData(sectionNameData);
        sectionName.addFocusListener(new FocusAdapter() {

            /**
             * {@inheritDoc}
             * 
             * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
             * 
             */
            public void focusLost(FocusEvent e) {
                if (propertiesEditionComponent != null)
                    propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasSectionDirective.sectionName, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, sectionName.getText()));
            }

        });
        sectionName.addKeyListener(new KeyAdapter() {

            /**
             * {@inheritDoc}
             * 
             * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
             * 
             */
            public void keyPressed(KeyEvent e) {
                if (e.character == SWT.CR) {
                    if (propertiesEditionComponent != null)
                        propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasSectionDirective.sectionName, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, sectionName.getText()));
                }
            }

        });
        EditingUtils.setID(sectionName, GasViewsRepository.GasSectionDirective.sectionName);
        EditingUtils.setEEFtype(sectionName, "eef::Text"); //$NON-NLS-1$
        SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasSectionDirective.sectionName, 0), null);
        return parent;
    }

    /**
     * @param parent the composite the flow group is added to
     * 
     */
    protected Composite createFlowGroup(Composite parent) {
        // The group spans all three outer columns, so it takes a full row. Its own three-column
        // layout lets the nested reference rows line up the same way as the rows outside it.
        Group flowGroup = new Group(parent, SWT.NONE);
        flowGroup.setText(GasMessages.GasSectionDirectivePropertiesEditionPart_FlowGroupLabel);
        GridData flowGroupData = new GridData(GridData.FILL_HORIZONTAL);
        flowGroupData.horizontalSpan = 3;
        flowGroup.setLayoutData(flowGroupData);
        GridLayout flowGroupLayout = new GridLayout();
        flowGroupLayout.numColumns = 3;
        flowGroup.setLayout(flowGroupLayout);
        // Returning the group instead of parent is what places the Flow child steps inside it.
        return flowGroup;
    }

    protected Composite createContainerAdvancedFlatComboViewer(Composite parent) {
        createDescription(parent, GasViewsRepository.GasSectionDirective.Flow.container, GasMessages.GasSectionDirectivePropertiesEditionPart_ContainerLabel);
		// Turns viewer actions into events on the container key. Choosing an element commits SET
		// with that element, create commits ADD with no value, and edit commits an event whose
		// kind is the literal 9 with the element.
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
			
			@Override
			public void handleSet(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasSectionDirective.Flow.container, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, element));
			}
			
			// Navigation requests from the viewer do nothing here.
			@Override
			public void navigateTo(EObject element) {
			}

			@Override
			public EObject handleCreate() {
				// The ADD event carries no value, and it is left to the component to react to it.
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasSectionDirective.Flow.container, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				// Read after the event has been handled, so the viewer gets whatever selection
				// stands at that moment: a new one if the component changed it while handling ADD,
				// otherwise the old one.
				return getContainer();
			}

			@Override
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasSectionDirective.Flow.container, PropertiesEditionEvent.COMMIT, 9, null, element));
			}
		};
		// Arguments are read now: resourceSet and containerFilter as they are at compose time, the
		// description text for this key, and the adapter factory of the component's editing
		// context.
		container = new AdvancedEObjectFlatComboViewer(getDescription(GasViewsRepository.GasSectionDirective.Flow.container, GasMessages.GasSectionDirectivePropertiesEditionPart_ContainerLabel), resourceSet, containerFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
        // The viewer's controls go into the same parent row between the description label and the
        // help button, keeping the three-column shape.
        container.createControls(parent);
        GridData containerData = new GridData(GridData.FILL_HORIZONTAL);
        container.setLayoutData(containerData);
        // Assigns the repository key to the viewer itself, the counterpart of EditingUtils.setID
        // on the text fields.
        container.setID(GasViewsRepository.GasSectionDirective.Flow.container);
        SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasSectionDirective.Flow.container, 0), null);
        return parent;
    }

    /**
     * Same construction as the container viewer, but every event and the returned selection use
     * the predecessor key and field.
     */
    protected Composite createPredecessorAdvancedFlatComboViewer(Composite parent) {
        createDescription(parent, GasViewsRepository.GasSectionDirective.Flow.predecessor, GasMessages.GasSectionDirectivePropertiesEditionPart_PredecessorLabel);
		// Set, create and edit map to SET, ADD and kind-9 events keyed on predecessor.
		// handleCreate returns getPredecessor after firing ADD.
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
			
			@Override
			public void handleSet(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasSectionDirective.Flow.predecessor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, element));
			}
			
			@Override
			public void navigateTo(EObject element) {
			}

			@Override
			public EObject handleCreate() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasSectionDirective.Flow.predecessor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				return getPredecessor();
			}

			@Override
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasSectionDirective.Flow.predecessor, PropertiesEditionEvent.COMMIT, 9, null, element));
			}
		};
		predecessor = new AdvancedEObjectFlatComboViewer(getDescription(GasViewsRepository.GasSectionDirective.Flow.predecessor, GasMessages.GasSectionDirectivePropertiesEditionPart_PredecessorLabel), resourceSet, predecessorFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
        predecessor.createControls(parent);
        GridData predecessorData = new GridData(GridData.FILL_HORIZONTAL);
        predecessor.setLayoutData(predecessorData);
        predecessor.setID(GasViewsRepository.GasSectionDirective.Flow.predecessor);
        SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasSectionDirective.Flow.predecessor, 0), null);
        return parent;
    }

    /**
     * Same construction as the container viewer, with every event and the returned selection using
     * the successor key and field.
     */
    protected Composite createSuccessorAdvancedFlatComboViewer(Composite parent) {
        createDescription(parent, GasViewsRepository.GasSectionDirective.Flow.successor, GasMessages.GasSectionDirectivePropertiesEditionPart_SuccessorLabel);
		// Set, create and edit map to SET, ADD and kind-9 events keyed on successor, and
		// navigation does nothing.
		AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener listener = new AbstractAdvancedEObjectFlatComboViewer.EObjectFlatComboViewerListener() {
			
			@Override
			public void handleSet(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasSectionDirective.Flow.successor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, element));
			}
			
			@Override
			public void navigateTo(EObject element) {
			}

			@Override
			public EObject handleCreate() {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasSectionDirective.Flow.successor, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.ADD, null, null));
				return getSuccessor();
			}

			@Override
			public void handleEdit(EObject element) {
				propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasSectionDirective.Flow.successor, PropertiesEditionEvent.COMMIT, 9, null, element));
			}
		};
		successor = new AdvancedEObjectFlatComboViewer(getDescription(GasViewsRepository.GasSectionDirective.Flow.successor, GasMessages.GasSectionDirectivePropertiesEditionPart_SuccessorLabel), resourceSet, successorFilter, propertiesEditionComponent.getEditingContext().getAdapterFactory(), listener);
        successor.createControls(parent);
        GridData successorData = new GridData(GridData.FILL_HORIZONTAL);
        successor.setLayoutData(successorData);
        successor.setID(GasViewsRepository.GasSectionDirective.Flow.successor);
        SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasSectionDirective.Flow.successor, 0), null);
        return parent;
    }


    /**
     * Breaks from the single-row shape: the description label spans all three columns on its own
     * row, then the text spans two columns beside the help button.
     */
    protected Composite createCommentTextarea(Composite parent) {
        Label commentLabel = createDescription(parent, GasViewsRepository.GasSectionDirective.comment, GasMessages.GasSectionDirectivePropertiesEditionPart_CommentLabel);
        GridData commentLabelData = new GridData(GridData.FILL_HORIZONTAL);
        commentLabelData.horizontalSpan = 3;
        commentLabel.setLayoutData(commentLabelData);
        // WRAP, V_SCROLL and MULTI give a wrapping, scrollable multi-line field. The size hints
        // ask for 80 pixels of height and 200 of width, while FILL_HORIZONTAL still lets it widen.
        comment = SWTUtils.createScrollableText(parent, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);
        GridData commentData = new GridData(GridData.FILL_HORIZONTAL);
        commentData.horizontalSpan = 2;
        commentData.heightHint = 80;
        commentData.widthHint = 200;
        comment.setLayoutData(commentData);
        // Only focus loss commits here. There is no Enter listener, so Enter can add a line break
        // inside the text instead of sending it.
        comment.addFocusListener(new FocusAdapter() {

            /**
             * {@inheritDoc}
             * 
             * @see org.eclipse.swt.events.FocusAdapter#focusLost(org.eclipse.swt.events.FocusEvent)
             * 
             */
            public void focusLost(FocusEvent e) {
                if (propertiesEditionComponent != null)
                    propertiesEditionComponent.firePropertiesChanged(new PropertiesEditionEvent(GasSectionDirectivePropertiesEditionPartImpl.this, GasViewsRepository.GasSectionDirective.comment, PropertiesEditionEvent.COMMIT, PropertiesEditionEvent.SET, null, comment.getText()));
            }

        });
        EditingUtils.setID(comment, GasViewsRepository.GasSectionDirective.comment);
        // Tagged eef::Textarea, setting it apart from the single-line eef::Text fields.
        EditingUtils.setEEFtype(comment, "eef::Textarea"); //$NON-NLS-1$
        SWTUtils.createHelpButton(parent, propertiesEditionComponent.getHelpContent(GasViewsRepository.GasSectionDirective.comment, 0), null);
        return parent;
    }



    /**
     * {@inheritDoc}
     * 
     * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#
     *      firePropertiesChanged(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
     *      {@inheritDoc}
     * 
     */
    public void firePropertiesChanged(IPropertiesEditionEvent event) {
        // Nothing to synchronize
    }


    /**
     * {@inheritDoc}
     * 
     * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#getName()
     * 
     */
    public String getName() {
        // Returns the live widget text, which can include typed characters not yet committed by
        // focus loss or Enter.
        return name.getText();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#setName(String newValue)
     * 
     */
    public void setName(String newValue) {
        // null is displayed as an empty field, so getName afterwards returns an empty string,
        // never null.
        if (newValue != null) {
            name.setText(newValue);
        } else {
            name.setText(""); //$NON-NLS-1$
        }
        // Unlike the label, section name and comment setters, this one disables the field on every
        // call without asking isReadOnly. Once a value is pushed in, the name can be seen but not
        // typed into.
        name.setEnabled(false);
        name.setToolTipText(GasMessages.GasSectionDirective_ReadOnly);
    }




    /**
     * {@inheritDoc}
     * 
     * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#getLabel()
     * 
     */
    public String getLabel() {
        // Live text of the label field, committed or not.
        return label.getText();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#setLabel(String newValue)
     * 
     */
    public void setLabel(String newValue) {
        if (newValue != null) {
            label.setText(newValue);
        } else {
            label.setText(""); //$NON-NLS-1$
        }
        // isReadOnly is consulted for the label key on every set, and the field is only touched
        // when its enabled state disagrees with the answer. Read-only while enabled disables it
        // and adds the read-only tooltip; not read-only while disabled re-enables it; matching
        // states leave it as it is.
        boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasSectionDirective.label);
        if (eefElementEditorReadOnlyState && label.isEnabled()) {
            label.setEnabled(false);
            label.setToolTipText(GasMessages.GasSectionDirective_ReadOnly);
        } else if (!eefElementEditorReadOnlyState && !label.isEnabled()) {
            label.setEnabled(true);
        }   
        
        
    }




    /**
     * {@inheritDoc}
     * 
     * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#getSectionName()
     * 
     */
    public String getSectionName() {
        // Live text of the section name field.
        return sectionName.getText();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#setSectionName(String newValue)
     * 
     */
    public void setSectionName(String newValue) {
        if (newValue != null) {
            sectionName.setText(newValue);
        } else {
            sectionName.setText(""); //$NON-NLS-1$
        }
        // Same read-only toggle as setLabel, driven by isReadOnly for the sectionName key.
        boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasSectionDirective.sectionName);
        if (eefElementEditorReadOnlyState && sectionName.isEnabled()) {
            sectionName.setEnabled(false);
            sectionName.setToolTipText(GasMessages.GasSectionDirective_ReadOnly);
        } else if (!eefElementEditorReadOnlyState && !sectionName.isEnabled()) {
            sectionName.setEnabled(true);
        }   
        
        
    }




    /**
     * @return the container
     */
    public EObject getContainer() {
        // Returns the EObject the viewer has selected. handleCreate also passes this back to the
        // viewer after an ADD.
        return container.getSelection();
    }

    /**
     * Init the container
     * @param settings the settings used as input of the container viewer
     */
    public void initContainer(EObjectFlatComboSettings settings) {
        // settings becomes the viewer input. Its value is selected only when an element is being
        // edited (current non-null), otherwise the viewer keeps its own selection. Either way the
        // viewer ends up disabled with the read-only tooltip.
        this.container.setInput(settings);
        if (current != null) {
            container.setSelection(new StructuredSelection(settings.getValue()));
        }
        container.setEnabled(false);
        container.setToolTipText(GasMessages.GasSectionDirective_ReadOnly);
    }

    /**
     * Set the container to current
     * @param newValue the new container to current
     */
    public void setContainer(EObject newValue) {
        // A null value clears the viewer with an empty StructuredSelection instead of passing null
        // through.
        if (newValue != null) {
            container.setSelection(new StructuredSelection(newValue));
        } else {
            container.setSelection(new StructuredSelection());
        }
        // Like initContainer, this disables the viewer on every call, so the reference is
        // displayed but cannot be changed through this viewer.
        container.setEnabled(false);
        container.setToolTipText(GasMessages.GasSectionDirective_ReadOnly);
    }

    /**
     * Set the button mode of the container viewer
     * @param newValue the button mode to use
     */
    public void setContainerButtonMode(ButtonsModeEnum newValue) {
        // Forwarded to the viewer unchanged.
        container.setButtonMode(newValue);
    }

    /**
     * Set a filter to container
     * Filter mean that viewer won't display the faltered EObject
     * @param filter the filter to add.
     */
    public void addFilterToContainer(ViewerFilter filter) {
        // Goes through the viewer's addFilter, separate from the constructor filter given at
        // compose time.
        container.addFilter(filter);
    }

    /**
     * Adds the given filter to the container edition editor.
     * 
     */
    public void addBusinessFilterToContainer(ViewerFilter filter) {
        // Routed to addBusinessRuleFilter, the viewer's entry point distinct from addFilter.
        container.addBusinessRuleFilter(filter);
    }




    /**
     * @return the predecessor
     */
    public EObject getPredecessor() {
        // Selected EObject of the predecessor viewer, also what its handleCreate returns.
        return predecessor.getSelection();
    }

    /**
     * Init the predecessor
     * @param settings the settings used as input of the predecessor viewer
     */
    public void initPredecessor(EObjectFlatComboSettings settings) {
        // Same steps as initContainer: set input, select the settings value only when current is
        // non-null, then disable with the read-only tooltip.
        this.predecessor.setInput(settings);
        if (current != null) {
            predecessor.setSelection(new StructuredSelection(settings.getValue()));
        }
        predecessor.setEnabled(false);
        predecessor.setToolTipText(GasMessages.GasSectionDirective_ReadOnly);
    }

    /**
     * Set the predecessor to current
     * @param newValue the new predecessor to current
     */
    public void setPredecessor(EObject newValue) {
        // null clears the selection, and the viewer is disabled on every call, as in setContainer.
        if (newValue != null) {
            predecessor.setSelection(new StructuredSelection(newValue));
        } else {
            predecessor.setSelection(new StructuredSelection());
        }
        predecessor.setEnabled(false);
        predecessor.setToolTipText(GasMessages.GasSectionDirective_ReadOnly);
    }

    /**
     * Set the button mode of the predecessor viewer
     * @param newValue the button mode to use
     */
    public void setPredecessorButtonMode(ButtonsModeEnum newValue) {
        predecessor.setButtonMode(newValue);
    }

    /**
     * Set a filter to predecessor
     * Filter mean that viewer won't display the faltered EObject
     * @param filter the filter to add.
     */
    public void addFilterToPredecessor(ViewerFilter filter) {
        // Plain filter on the predecessor viewer, forwarded to addFilter.
        predecessor.addFilter(filter);
    }

    /**
     * Adds the given filter to the predecessor edition editor.
     * 
     */
    public void addBusinessFilterToPredecessor(ViewerFilter filter) {
        // Business rule filter on the predecessor viewer, forwarded to addBusinessRuleFilter.
        predecessor.addBusinessRuleFilter(filter);
    }




    /**
     * @return the successor
     */
    public EObject getSuccessor() {
        // Selected EObject of the successor viewer, also what its handleCreate returns.
        return successor.getSelection();
    }

    /**
     * Init the successor
     * @param settings the settings used as input of the successor viewer
     */
    public void initSuccessor(EObjectFlatComboSettings settings) {
        // Same steps as initContainer for the successor viewer. The value is selected only while
        // an element is being edited, and the viewer is always left disabled.
        this.successor.setInput(settings);
        if (current != null) {
            successor.setSelection(new StructuredSelection(settings.getValue()));
        }
        successor.setEnabled(false);
        successor.setToolTipText(GasMessages.GasSectionDirective_ReadOnly);
    }

    /**
     * Set the successor to current
     * @param newValue the new successor to current
     */
    public void setSuccessor(EObject newValue) {
        // null clears the selection through an empty StructuredSelection, and the viewer is
        // disabled on every call.
        if (newValue != null) {
            successor.setSelection(new StructuredSelection(newValue));
        } else {
            successor.setSelection(new StructuredSelection());
        }
        successor.setEnabled(false);
        successor.setToolTipText(GasMessages.GasSectionDirective_ReadOnly);
    }

    /**
     * Set the button mode of the successor viewer
     * @param newValue the button mode to use
     */
    public void setSuccessorButtonMode(ButtonsModeEnum newValue) {
        successor.setButtonMode(newValue);
    }

    /**
     * Set a filter to successor
     * Filter mean that viewer won't display the faltered EObject
     * @param filter the filter to add.
     */
    public void addFilterToSuccessor(ViewerFilter filter) {
        // Plain filter on the successor viewer, forwarded to addFilter.
        successor.addFilter(filter);
    }

    /**
     * Adds the given filter to the successor edition editor.
     * 
     */
    public void addBusinessFilterToSuccessor(ViewerFilter filter) {
        // Business rule filter on the successor viewer, forwarded to addBusinessRuleFilter.
        successor.addBusinessRuleFilter(filter);
    }




    /**
     * {@inheritDoc}
     * 
     * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#getComment()
     * 
     */
    public String getComment() {
        // Live text of the comment area, including any line breaks typed with Enter.
        return comment.getText();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ralvelor.s32ds.gte.gas.parts.GasSectionDirectivePropertiesEditionPart#setComment(String newValue)
     * 
     */
    public void setComment(String newValue) {
        if (newValue != null) {
            comment.setText(newValue);
        } else {
            comment.setText(""); //$NON-NLS-1$
        }
        // Same toggle as setLabel for the comment key. Disabling here also paints the system
        // widget background, so the multi-line area looks inactive, and sets the read-only
        // tooltip.
        boolean eefElementEditorReadOnlyState = isReadOnly(GasViewsRepository.GasSectionDirective.comment);
        if (eefElementEditorReadOnlyState && comment.isEnabled()) {
            comment.setEnabled(false);
            comment.setBackground(comment.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
            comment.setToolTipText(GasMessages.GasSectionDirective_ReadOnly);
        } else if (!eefElementEditorReadOnlyState && !comment.isEnabled()) {
            comment.setEnabled(true);
        }   
        
        
    }




    /**
     * {@inheritDoc}
     * 
     * @see org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart#getTitle()
     * 
     */
    public String getTitle() {
        // The title comes from the message bundle and does not depend on the element being edited.
        return GasMessages.GasSectionDirective_Part_Title;
    }

}

package com.elnerix.s32ds.cross.core.model.registry;

import com.elnerix.s32ds.cross.core.internal.CrossCoreActivator;
import com.elnerix.s32ds.cross.core.model.DefaultWizardValueProvider;
import com.elnerix.s32ds.cross.core.model.IParameterHandler;
import com.elnerix.s32ds.cross.core.model.IWizardValueProvider;
import com.elnerix.s32ds.cross.core.model.context.AbstractContext;
import com.elnerix.s32ds.cross.core.model.context.CProjectMasterContext;
import com.elnerix.s32ds.cross.core.model.context.ChangeResult;
import com.elnerix.s32ds.cross.core.model.context.ContextChange;
import com.elnerix.s32ds.cross.core.model.data.DataSet;
import com.ralvelor.s32ds.cle.cdt.pi.imports.DefaultOptionProcessor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.DeviceDescriptors;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

/**
 * The data sets of the wizard parameters, by set kind and id. The language sets "c" (C only) and
 * "c_cpp" (C and C++) are always known. The parts contributed to the extension point model (value
 * providers by device family or core kind, parameter handlers by parameter, option processors by
 * tool chain) are read from the extension registry.
 */
public class ModelRegistry {

	private static final ModelRegistry INSTANCE = new ModelRegistry();

	private final Map<String, DataSet> dataSets = new ConcurrentHashMap<>();

	public static final String MODEL_EXTENSION_POINT = CrossCoreActivator.BUNDLE_ID + ".model"; //$NON-NLS-1$

	public ModelRegistry() {
		addDataSet("languageSet", new DataSet("c", List.of("c"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		addDataSet("languageSet", new DataSet("c_cpp", List.of("c", "c++"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	public static ModelRegistry getInstance() {
		return INSTANCE;
	}

	public void addDataSet(String kind, DataSet dataSet) {
		dataSets.put(kind + "/" + dataSet.getId(), dataSet); //$NON-NLS-1$
	}

	/**
	 * @return the data set of that kind and id, or null
	 */
	public DataSet getDataSet(String kind, String id) {
		return dataSets.get(kind + "/" + id); //$NON-NLS-1$
	}

	/**
	 * @return the value provider registered for a family of the device or, else, for the kind of
	 *         the core (e.g. e200z4); the default one when none is
	 */
	public IWizardValueProvider getValueProvider(String deviceId, String coreKindId) {
		List<String> keys = new ArrayList<>();
		DeviceDescriptors.getFamilyDescriptors(deviceId).forEach(family -> keys.add(family.getId()));
		keys.add(coreKindId);
		for (String key : keys) {
			IWizardValueProvider provider = create("valueProvider", "hardware", key, IWizardValueProvider.class); //$NON-NLS-1$ //$NON-NLS-2$
			if (provider != null) {
				return provider;
			}
		}
		return new DefaultWizardValueProvider();
	}

	/**
	 * @return the handlers of each parameter, by parameter (tag)
	 */
	public Map<String, IParameterHandler> getParameterHandlers() {
		Map<String, IParameterHandler> handlers = new LinkedHashMap<>();
		for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(MODEL_EXTENSION_POINT)) {
			if ("parameterHandler".equals(element.getName())) { //$NON-NLS-1$
				IParameterHandler handler = create(element, IParameterHandler.class);
				if (handler != null) {
					handlers.put(element.getAttribute("parameter"), handler); //$NON-NLS-1$
				}
			}
		}
		return handlers;
	}

	/**
	 * Runs every parameter handler on the initialisation or edit of a parameter (tag) in the
	 * context. The allowed values a handler asks for become the data set of its parameter in the
	 * changed master context, whose value falls back to the first allowed one when it is no longer
	 * allowed.
	 *
	 * @return the warning of a handler, or null
	 */
	public String handleParameter(String tag, Object value, AbstractContext context, boolean init) {
		String warning = null;
		for (Map.Entry<String, IParameterHandler> entry : getParameterHandlers().entrySet()) {
			ChangeResult result = init ? entry.getValue().onInit(tag, value, context)
					: entry.getValue().onEdit(tag, value, context);
			if (result == null) {
				continue;
			}
			if (result.getWarningMessage() != null) {
				warning = result.getWarningMessage();
			}
			for (ContextChange change : result.getChanges()) {
				if (change.getContext() instanceof CProjectMasterContext master) {
					for (DataSet dataSet : change.getDataSets()) {
						master.setDataSet(entry.getKey(), dataSet);
						if (!dataSet.getValues().isEmpty() && !dataSet.getValues().contains(master.getStringValue(entry.getKey()))) {
							master.setValue(entry.getKey(), dataSet.getValues().get(0));
						}
					}
				}
			}
		}
		return warning;
	}

	/**
	 * @return the option processor registered for the tool chain id or a start of it, else the
	 *         default one
	 */
	public DefaultOptionProcessor getOptionProcessor(String toolChainId) {
		for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(MODEL_EXTENSION_POINT)) {
			String key = element.getAttribute("toolChainId"); //$NON-NLS-1$
			if ("optionProcessor".equals(element.getName()) && key != null && toolChainId != null && toolChainId.startsWith(key)) { //$NON-NLS-1$
				DefaultOptionProcessor processor = create(element, DefaultOptionProcessor.class);
				if (processor != null) {
					return processor;
				}
			}
		}
		return new DefaultOptionProcessor();
	}

	private static <T> T create(String elementName, String keyAttribute, String key, Class<T> type) {
		for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(MODEL_EXTENSION_POINT)) {
			if (elementName.equals(element.getName()) && key != null && key.equals(element.getAttribute(keyAttribute))) {
				return create(element, type);
			}
		}
		return null;
	}

	private static <T> T create(IConfigurationElement element, Class<T> type) {
		try {
			return type.cast(element.createExecutableExtension("class")); //$NON-NLS-1$
		} catch (CoreException | ClassCastException e) {
			CrossCoreActivator.getInstance().logError("Unable to create " + element.getAttribute("class"), e); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}
	}
}

/*
 * Builds the item providers that give Spt1 model objects their labels, tree content and property
 * sheets in EMF editors, and tells callers which provider interfaces it can serve. Each provider
 * is made on its first request and kept in a field, so later requests reuse it. Lookups go through
 * adapt, which stores adapters under this factory as the key and then checks that the result has
 * the requested interface. Listeners registered here hear every change the providers report, and
 * dispose releases whatever providers were made.
 */
package com.ralvelor.s32ds.gte.spt1.provider;

import com.ralvelor.s32ds.gte.spt1.util.Spt1AdapterFactory;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.edit.provider.ChangeNotifier;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.IDisposable;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

/**
 * The item provider adapter factory of the Spt1 model: one shared item provider per instruction
 * class that has one (set, win, rdx2). Notifications of the item providers are passed on to the
 * parent factory of a composition.
 */
public class Spt1ItemProviderAdapterFactory extends Spt1AdapterFactory
		implements ComposeableAdapterFactory, IChangeNotifier, IDisposable {

	/**
	 * Stays null unless setParentAdapterFactory is called; while null, this factory is its own
	 * root and notifications stop here.
	 */
	protected ComposedAdapterFactory parentAdapterFactory;

	/**
	 * Holds the listeners that addListener registers; fireNotifyChanged reaches them before the
	 * parent factory.
	 */
	protected IChangeNotifier changeNotifier = new ChangeNotifier();

	/**
	 * The five provider interfaces added in the constructor; isFactoryForType checks these first.
	 */
	protected Collection<Object> supportedTypes = new ArrayList<Object>();

	protected Spt1SetInstructionItemProvider spt1SetInstructionItemProvider;

	protected Spt1WinInstructionItemProvider spt1WinInstructionItemProvider;

	protected Spt1Rdx2InstructionItemProvider spt1Rdx2InstructionItemProvider;

	public Spt1ItemProviderAdapterFactory() {
		supportedTypes.add(IEditingDomainItemProvider.class);
		supportedTypes.add(IStructuredItemContentProvider.class);
		supportedTypes.add(ITreeItemContentProvider.class);
		supportedTypes.add(IItemLabelProvider.class);
		supportedTypes.add(IItemPropertySource.class);
	}

	@Override
	public Adapter createSpt1SetInstructionAdapter() {
		// Lazy creation: the provider is built on the first call and the same instance is returned
		// on every later call.
		if (spt1SetInstructionItemProvider == null) {
			spt1SetInstructionItemProvider = new Spt1SetInstructionItemProvider(this);
		}
		return spt1SetInstructionItemProvider;
	}

	@Override
	public Adapter createSpt1WinInstructionAdapter() {
		if (spt1WinInstructionItemProvider == null) {
			spt1WinInstructionItemProvider = new Spt1WinInstructionItemProvider(this);
		}
		return spt1WinInstructionItemProvider;
	}

	@Override
	public Adapter createSpt1Rdx2InstructionAdapter() {
		if (spt1Rdx2InstructionItemProvider == null) {
			spt1Rdx2InstructionItemProvider = new Spt1Rdx2InstructionItemProvider(this);
		}
		return spt1Rdx2InstructionItemProvider;
	}

	public ComposeableAdapterFactory getRootAdapterFactory() {
		// Walks up the parent chain, so a nested factory reports the outermost composed factory,
		// not its direct parent.
		return parentAdapterFactory == null ? this : parentAdapterFactory.getRootAdapterFactory();
	}

	public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory) {
		this.parentAdapterFactory = parentAdapterFactory;
	}

	@Override
	public boolean isFactoryForType(Object type) {
		// A type passes if it is one of the provider interfaces or if the base class's own check
		// accepts it.
		return supportedTypes.contains(type) || super.isFactoryForType(type);
	}

	@Override
	public Adapter adapt(Notifier notifier, Object type) {
		// The requested type is replaced by this factory, so one adapter per object is stored
		// whichever interface was asked for.
		return super.adapt(notifier, this);
	}

	@Override
	public Object adapt(Object object, Object type) {
		if (isFactoryForType(type)) {
			Object adapter = super.adapt(object, type);
			// A type that is not a Class, such as a package, returns the adapter unchecked; a
			// Class type returns it only if the adapter implements it, and null otherwise.
			if (!(type instanceof Class<?>) || (((Class<?>) type).isInstance(adapter))) {
				return adapter;
			}
		}
		return null;
	}

	public void addListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.addListener(notifyChangedListener);
	}

	public void removeListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.removeListener(notifyChangedListener);
	}

	public void fireNotifyChanged(Notification notification) {
		changeNotifier.fireNotifyChanged(notification);
		// Forwarding is skipped when no parent was set, so a standalone factory notifies only its
		// own listeners.
		if (parentAdapterFactory != null) {
			parentAdapterFactory.fireNotifyChanged(notification);
		}
	}

	public void dispose() {
		// Each provider is checked for null because it exists only if its create method was called
		// at least once.
		if (spt1SetInstructionItemProvider != null) spt1SetInstructionItemProvider.dispose();
		if (spt1WinInstructionItemProvider != null) spt1WinInstructionItemProvider.dispose();
		if (spt1Rdx2InstructionItemProvider != null) spt1Rdx2InstructionItemProvider.dispose();
	}

}

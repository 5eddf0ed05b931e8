/*
 * Exercises the watch model cache manager with a loader held in memory. Three registers are added
 * to one session's watch, a read policy is set, and one register is removed. The state is then
 * stored through the view memento and loaded by a second manager over a new device model. Events
 * recorded by a listener show the order ADD, CHANGE, BEFORE_REMOVE, REMOVE. The restored watch
 * must keep the paths and the per-register policy.
 */
package com.ralvelor.s32ds.cdt.svd.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.memento.SvdWatchModelMemento;
import com.ralvelor.s32ds.cdt.svd.model.SvdChildElement;
import com.ralvelor.s32ds.cdt.svd.model.SvdCluster;
import com.ralvelor.s32ds.cdt.svd.model.SvdDeviceModel;
import com.ralvelor.s32ds.cdt.svd.model.SvdField;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchModel;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchModelCacheManager;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchModelChangeEvent;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchModelLoader;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchReadPolicyType;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.cdt.dsf.concurrent.DefaultDsfExecutor;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The watch list and the read policies, stored and restored as after a restart. */
public class SvdWatchModelTest {
	private DsfSession session;

	/**
	 * A loader without storage: load returns the same state object for every uid, and clear
	 * replaces it with an empty one. The test swaps the state in directly to simulate a restart.
	 */
	private static class MapLoader implements SvdWatchModelLoader {
		SvdWatchModelState state = new SvdWatchModelState();

		@Override
		public SvdWatchModelState load(String uid) {
			return state;
		}

		@Override
		public void clear(String uid) {
			state = new SvdWatchModelState();
		}
	}

	@BeforeEach
	public void startSession() {
		session = DsfSession.startSession(new DefaultDsfExecutor("svd-test"), "svd-test"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@AfterEach
	public void endSession() {
		DsfSession.endSession(session);
		session.getExecutor().shutdown();
	}

	@Test
	public void watchListAndPoliciesSurviveRestart() throws Exception {
		SvdDeviceModel device = TestModels.device();
		SvdRegister cmp = TestModels.register(device, "TIM1/CH[1]/CMP");
		SvdRegister portB = TestModels.register(device, "GPIO/PORTB");
		SvdRegister ctrl = TestModels.register(device, "TIM0/CTRL");

		MapLoader loader = new MapLoader();
		SvdWatchModelCacheManager manager = new SvdWatchModelCacheManager(loader);
		List<SvdWatchModelChangeEvent> events = new ArrayList<>();
		// Every change event lands in this list in order, so the indices below match the steps.
		manager.addListener(events::add);

		manager.addToWatch(session, List.of(cmp, portB, ctrl));
		// Adding three registers gives one ADD event carrying all three, not one event per
		// register.
		assertEquals(1, events.size());
		assertEquals(SvdWatchModelChangeEvent.ADD, events.get(0).getFlag());
		// computeIfAbsent returns the model the add already created for this session, the one the
		// event names.
		SvdWatchModel watch = manager.computeIfAbsent(session, device);
		assertSame(watch, events.get(0).getModel());
		assertEquals(3, events.get(0).getElements().size());

		// copies of the same classes, under the same paths, in the watch model
		SvdRegister watchedCmp = (SvdRegister) watch.getByPath(cmp.getPath());
		assertNotSame(cmp, watchedCmp);
		assertSame(SvdRegister.class, watchedCmp.getClass());
		assertSame(SvdCluster.class, watchedCmp.getParent().getClass());
		assertSame(watch, watchedCmp.getModel());
		// One peripheral per watched register here: TIM1 for CMP, GPIO for PORTB and TIM0 for
		// CTRL, each copied with its group.
		assertEquals(3, watch.getPeripherals().size());
		assertSame(SvdField.class, ((SvdRegister) watch.getByPath(ctrl.getPath())).getFields().get(0).getClass());
		assertEquals(java.util.Arrays.asList("TIMERS", null), watch.getPeripheralGroups().stream().map(g -> g.getName())
				.collect(Collectors.toList()));

		watch.getContextManager().setReadPolicyType(session, SvdWatchReadPolicyType.READ_ON_DEMAND, List.of(watchedCmp));
		// Setting a policy on a watched register raises a CHANGE event, the second one recorded.
		assertEquals(SvdWatchModelChangeEvent.CHANGE, events.get(1).getFlag());

		// removing the only GPIO register drops the peripheral and its (unnamed) group
		SvdRegister watchedPortB = (SvdRegister) watch.getByPath(portB.getPath());
		manager.removeFromWatch(session, List.of(watchedPortB));
		assertEquals(List.of(SvdWatchModelChangeEvent.BEFORE_REMOVE, SvdWatchModelChangeEvent.REMOVE),
				events.subList(2, 4).stream().map(SvdWatchModelChangeEvent::getFlag).collect(Collectors.toList()));
		// The unnamed group's path has an empty first segment, hence /GPIO; with GPIO gone, only
		// TIMERS remains.
		assertNull(watch.getByPath("/GPIO"));
		assertEquals(1, watch.getPeripheralGroups().size());

		// store through the view memento and load into a new manager, as after a restart
		SvdWatchModelLoader.SvdWatchModelState state = manager.collectModelState(watch);
		new SvdWatchModelMemento("test." + TestModels.UID).saveToMemento(state); //$NON-NLS-1$
		// Saved and restored under the same key, into a fresh state, so the memento alone carries
		// the data.
		loader.state = new SvdWatchModelMemento("test." + TestModels.UID) //$NON-NLS-1$
				.restoreFromMemento(new SvdWatchModelLoader.SvdWatchModelState());
		// PORTB is gone and the order of adding is kept: CMP, then CTRL.
		assertEquals(List.of(cmp.getPath(), ctrl.getPath()), loader.state.getPaths());

		// A fresh device model and manager, as after a restart; the watch is rebuilt from the
		// loader's paths.
		SvdWatchModel restored = new SvdWatchModelCacheManager(loader).computeIfAbsent(session, TestModels.device());
		List<String> paths = restored.getRegisters().stream().map(SvdChildElement::getPath).collect(Collectors.toList());
		assertEquals(List.of(cmp.getPath(), ctrl.getPath()), paths);
		SvdRegister restoredCmp = (SvdRegister) restored.getByPath(cmp.getPath());
		assertEquals(SvdWatchReadPolicyType.READ_ON_DEMAND,
				restored.getContextManager().getContext(restoredCmp).getReadPolicy().getType());
		// CTRL was never given a policy and comes back as READ_ALWAYS, while CMP keeps
		// READ_ON_DEMAND.
		assertEquals(SvdWatchReadPolicyType.READ_ALWAYS, restored.getContextManager()
				.getContext((SvdRegister) restored.getByPath(ctrl.getPath())).getReadPolicy().getType());
	}
}

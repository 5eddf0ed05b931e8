/*
 * Keeps board descriptors and board-to-device reference descriptors in memory for lookup. Boards
 * live in one map. Each reference descriptor is filed in two maps, one read from the board side
 * and one from the device side, so a link can be found from either end. Storing and removing are
 * handed to the inherited registry helpers, together with the maps and the descriptor type.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.BoardDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.BoardDeviceDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.BoardRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

/**
 * Board registry internal implementation
 * <p/>
 * 
 * See {@link BoardDescriptor} board descriptors.<br/>
 * See {@link BoardDeviceDescriptor} descriptors which connects board to device (many to many relation).<br/>
 */
@Component
public class BoardRegistryImplementation extends BaseRegistry implements BoardRegistry {

    /**
     * Board descriptors for direct lookup; getBoardDescriptor returns null for an id that has no
     * entry, and no id substitution is applied.
     */
    private final Map<String, BoardDescriptor> boardDescriptors = new HashMap<String, BoardDescriptor>();
    /**
     * Reference descriptors indexed from the board side, read by
     * getBoardDeviceDescriptorsByBoardId.
     */
    private final Map<String, Collection<BoardDeviceDescriptor>> board2boardDeviceDescriptors =
            new HashMap<String, Collection<BoardDeviceDescriptor>>();
    /**
     * The same reference descriptors indexed from the device side; add and remove always pass both
     * maps, so the two indexes change together.
     */
    private final Map<String, Collection<BoardDeviceDescriptor>> device2boardDeviceDescriptors =
            new HashMap<String, Collection<BoardDeviceDescriptor>>();

    @Override
    public List<BoardDescriptor> getBoardDescriptors() {
        // Copies the values into a new list so callers can change it without touching the map; the
        // order follows HashMap iteration, not insertion.
        return new ArrayList<BoardDescriptor>(boardDescriptors.values());
    }

    @Override
    public BoardDescriptor getBoardDescriptor(String id) {
        return boardDescriptors.get(id);
    }

    @Override
    public void addBoardDescriptor(BoardDescriptor descriptor) {
        addEntityDescriptor(descriptor, boardDescriptors, BoardDescriptor.class);
    }

    @Override
    public void removeBoardDescriptor(BoardDescriptor descriptor) {     
        removeEntityDescriptor(descriptor, boardDescriptors, BoardDescriptor.class);
    }

    @Override
    public List<BoardDeviceDescriptor> getBoardDeviceDescriptorsByBoardId(String boardId) {

        List<BoardDeviceDescriptor> descrs =
                this.getReferenceDescriptorsBySourceId(boardId, board2boardDeviceDescriptors, BoardDeviceDescriptor.class);
        return descrs;
    }

    @Override
    public List<BoardDeviceDescriptor> getBoardDeviceDescriptorsByDeviceId(String deviceId) {

        List<BoardDeviceDescriptor> descrs =
                this.getReferenceDescriptorsByTargetId(deviceId,  device2boardDeviceDescriptors, BoardDeviceDescriptor.class);
        return descrs;
    }

    @Override
    public void addBoardDeviceDescriptor(BoardDeviceDescriptor descriptor) {
        addReferenceDescriptor(descriptor, board2boardDeviceDescriptors, device2boardDeviceDescriptors, BoardDeviceDescriptor.class);
    }

    @Override
    public void removeBoardDeviceDescriptor(BoardDeviceDescriptor descriptor) {     
        removeReferenceDescriptor(descriptor, board2boardDeviceDescriptors, device2boardDeviceDescriptors, BoardDeviceDescriptor.class);
    }
}

/*
 * Declares storage of boards by id and of board-device links, which are looked up from either end,
 * by board id or by device id, each returning a list.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import java.util.List;

public interface BoardRegistry {

  List<BoardDescriptor> getBoardDescriptors();
  BoardDescriptor getBoardDescriptor(String id);
  void addBoardDescriptor(BoardDescriptor descriptor);
  void removeBoardDescriptor(BoardDescriptor descriptor);

  List<BoardDeviceDescriptor> getBoardDeviceDescriptorsByBoardId(String boardId);
  List<BoardDeviceDescriptor> getBoardDeviceDescriptorsByDeviceId(String deviceId);
  void addBoardDeviceDescriptor(BoardDeviceDescriptor descriptor);
  void removeBoardDeviceDescriptor(BoardDeviceDescriptor descriptor);
}

package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program operand of {@link SptSyncAsync Spt Sync Async} type.
 */
public interface SptSyncAsyncOperand extends SptEnumOperand {
	/**
	 * Gets Spt Sync Async.
	 * @return Spt Sync Async.
	 */
	SptSyncAsync getSyncAsync();
	
	/**
	 * Sets Spt Sync Async.
	 * @param value Spt Sync Async to be set.
	 */
	void setSyncAsync(SptSyncAsync value);
}

// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the memory service. Reads and writes go
// to the target through -data-read-memory-bytes / -data-write-memory-bytes; endianness and
// address size are asked from GDB once per memory context.
package org.eclipse.cdt.dsf.gdb.service;

import java.math.BigInteger;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.ImmediateRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.debug.service.IMemory;
import org.eclipse.cdt.dsf.gdb.internal.GdbPlugin;
import org.eclipse.cdt.dsf.gdb.service.command.IGDBControl;
import org.eclipse.cdt.dsf.mi.service.command.output.MIConsoleStreamOutput;
import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOOBRecord;
import org.eclipse.cdt.dsf.service.AbstractDsfService;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.model.MemoryByte;
import org.osgi.framework.BundleContext;

public class GDBMemory extends AbstractDsfService implements IGDBMemory {

	private IGDBControl fControl;
	private final Map<IMemoryDMContext, Boolean> fBigEndian = new ConcurrentHashMap<>();
	private final Map<IMemoryDMContext, Integer> fAddressSize = new ConcurrentHashMap<>();

	public GDBMemory(DsfSession session) {
		super(session);
	}

	@Override
	protected BundleContext getBundleContext() {
		return GdbPlugin.getBundleContext();
	}

	@Override
	public void initialize(final RequestMonitor rm) {
		super.initialize(new ImmediateRequestMonitor(rm) {
			@Override
			protected void handleSuccess() {
				fControl = getServicesTracker().getService(IGDBControl.class);
				register(new String[] { IMemory.class.getName(), IGDBMemory.class.getName() }, new Hashtable<String, String>());
				rm.done();
			}
		});
	}

	@Override
	public void initializeMemoryData(final IMemoryDMContext ctx, final RequestMonitor rm) {
		fControl.queueCommand(fControl.getCommandFactory().createCLICommand(ctx, "show endian"), //$NON-NLS-1$
				new DataRequestMonitor<MIInfo>(getExecutor(), null) {
					@Override
					protected void handleCompleted() {
						if (isSuccess()) {
							fBigEndian.put(ctx, consoleText(getData()).contains("big endian")); //$NON-NLS-1$
						}
						fControl.queueCommand(fControl.getCommandFactory().createMIDataEvaluateExpression(ctx, "sizeof(void*)"), //$NON-NLS-1$
								new DataRequestMonitor<MIInfo>(getExecutor(), null) {
									@Override
									protected void handleCompleted() {
										if (isSuccess() && getData().getMIOutput().getMIResultRecord() != null) {
											try {
												fAddressSize.put(ctx, Integer.parseInt(getData().getMIOutput().getMIResultRecord().getValue("value").trim())); //$NON-NLS-1$
											} catch (RuntimeException e) {
												// keep the default size
											}
										}
										rm.done();
									}
								});
					}
				});
	}

	private static String consoleText(MIInfo info) {
		StringBuilder sb = new StringBuilder();
		if (info != null && info.getMIOutput() != null) {
			for (MIOOBRecord r : info.getMIOutput().getMIOOBRecords()) {
				if (r instanceof MIConsoleStreamOutput c) {
					sb.append(c.getCString());
				}
			}
		}
		return sb.toString();
	}

	@Override
	public int getAddressSize(IMemoryDMContext context) {
		return fAddressSize.getOrDefault(context, 4);
	}

	@Override
	public boolean isBigEndian(IMemoryDMContext context) {
		return fBigEndian.getOrDefault(context, false);
	}

	@Override
	public void getMemory(IMemoryDMContext context, BigInteger address, long offset, int wordSize, int count,
			final DataRequestMonitor<MemoryByte[]> rm) {
		final int length = wordSize * count;
		fControl.queueCommand(fControl.getCommandFactory().createMIDataReadMemoryBytes(context, address.add(BigInteger.valueOf(offset)), length),
				new DataRequestMonitor<MIInfo>(getExecutor(), rm) {
					@Override
					protected void handleSuccess() {
						String contents = getData().getMIOutput().getMIResultRecord().getValue("contents"); //$NON-NLS-1$
						// A short or missing contents value fails the whole request, and every
						// byte read is marked readable and writable; CDT instead answers a failed
						// read with bytes whose flags are clear, so they show as unreadable.
						if (contents == null || contents.length() < length * 2) {
							rm.done(Status.error("Cannot read memory at 0x" + address.toString(16))); //$NON-NLS-1$
							return;
						}
						MemoryByte[] bytes = new MemoryByte[length];
						for (int i = 0; i < length; i++) {
							bytes[i] = new MemoryByte((byte) Integer.parseInt(contents.substring(2 * i, 2 * i + 2), 16),
									(byte) (MemoryByte.READABLE | MemoryByte.WRITABLE | MemoryByte.ENDIANESS_KNOWN
											| (isBigEndian(context) ? MemoryByte.BIG_ENDIAN : 0)));
						}
						rm.setData(bytes);
						rm.done();
					}
				});
	}

	@Override
	public void setMemory(IMemoryDMContext context, BigInteger address, long offset, int wordSize, int count,
			byte[] buffer, RequestMonitor rm) {
		StringBuilder hex = new StringBuilder();
		for (int i = 0; i < wordSize * count && i < buffer.length; i++) {
			hex.append(String.format("%02x", buffer[i] & 0xff)); //$NON-NLS-1$
		}
		// The write neither updates a cache nor dispatches a memory-changed event, as CDT's memory
		// service does after a write, so views are not told that the memory changed.
		fControl.queueCommand(fControl.getCommandFactory().createMIDataWriteMemoryBytes(context, address.add(BigInteger.valueOf(offset)), hex.toString()),
				new DataRequestMonitor<MIInfo>(getExecutor(), rm));
	}
}

# Stand-in for the S32 Debugger's per-device initialization script (part of the debug target
# stand-in). The launch sets the _PROBE_IP, _GDB_SERVER_PORT, _CORE_NAME, _RESET_TYPE, ... globals
# and then calls board_init() (initial core, server launched by the IDE) and core_init().
import gdb


def _connect():
    gdb.execute("target remote localhost:%s" % _GDB_SERVER_PORT)


def board_init():
    """Connects GDB to the server, the server to the probe, and resets the SoC."""
    _connect()
    gdb.execute("monitor probe %s" % _PROBE_IP)
    if _RESET_TYPE is not None:
        gdb.execute("monitor reset %s %s" % (_RESET_TYPE, _RESET_DELAY))


def core_init():
    """Selects the core to debug (connecting first when board_init did not run)."""
    try:
        gdb.execute("monitor hello")
    except gdb.GdbError:
        _connect()
    gdb.execute("monitor core %s" % _CORE_NAME)

#!/usr/bin/env python3
# Stand-in for the debug target of the S32 Debugger launch: the GDB server ("gta"), the debug
# probe, the board, and the GDB client that talks to them. Written for this project's launch
# code; it imitates the outside programs only as far as that code uses them.
#
#   gta -p PORT           GDB server: prints "gta is listening on port PORT" and serves a small
#                         simulated target (registers, memory, MMU translation table) read from
#                         target.json (or the file named by $GTA_TARGET_DATA); the target's
#                         semihosting output goes to clients of port PORT+1 when it runs.
#   gta -t DEVICE         board status query: prints "key: value" lines and exits.
#   gta client ARGS...    GDB client speaking GDB/MI (--interpreter=mi2) or printing --version;
#                         CLI "py"/"source" run Python, "target remote" connects to the server,
#                         "load"/"file" read ELF files, "mmu" asks the server's MMU table.
import json
import os
import re
import socket
import socketserver
import struct
import sys
import threading
import time

HERE = os.path.dirname(os.path.abspath(__file__))


def load_target_data():
    path = os.environ.get("GTA_TARGET_DATA") or os.path.join(HERE, "target.json")
    with open(path) as f:
        return json.load(f)


def num(text):
    text = str(text).strip()
    return int(text, 16) if text.lower().startswith("0x") else int(text, 0 if text.startswith("0") and len(text) > 1 else 10)


# ---------------------------------------------------------------- server (simulated target)

class Target:
    def __init__(self, data):
        self.lock = threading.RLock()
        self.data = data
        self.little = data.get("endian", "little") == "little"
        self.regions = []
        for r in data.get("memory", []):
            start, size = num(r["start"]), num(r["size"])
            buf = bytearray([num(r.get("fill", "0")) & 0xff]) * size
            for addr, value in r.get("init", {}).items():
                a = num(addr) - start
                v = num(value)
                width = r.get("width", 4)
                buf[a:a + width] = v.to_bytes(width, "little" if self.little else "big")
            self.regions.append({"name": r.get("name", ""), "start": start, "size": size, "buf": buf})
        self.regs = {name: num(v) for name, v in data.get("registers", {}).items()}
        self.reg_names = list(self.regs.keys())
        self.mmu = data.get("mmu", {"currentEl": 1, "tables": {}})
        self.running = False
        self.probe = None
        self.core = None
        self.semihosting = []

    def region(self, addr, length):
        for r in self.regions:
            if r["start"] <= addr and addr + length <= r["start"] + r["size"]:
                return r
        return None

    def read(self, addr, length):
        with self.lock:
            r = self.region(addr, length)
            if r is None:
                raise TargetError(318, "cannot read memory at 0x%x" % addr)
            o = addr - r["start"]
            return bytes(r["buf"][o:o + length])

    def write(self, addr, data):
        with self.lock:
            r = self.region(addr, len(data))
            if r is None:
                raise TargetError(319, "cannot write memory at 0x%x" % addr)
            o = addr - r["start"]
            r["buf"][o:o + len(data)] = data

    def mmu_table(self, el):
        current = self.mmu.get("currentEl", 1)
        if el is None or el < 0:
            el = current
        return el, self.mmu.get("tables", {}).get(str(el), [])

    def translate(self, el, va):
        el, table = self.mmu_table(el)
        for e in table:
            vs, size = num(e["virtual_start"]), num(e["size"])
            if vs <= va < vs + size:
                return "0x%x" % (num(e["physical_start"]) + va - vs)
        return None


class TargetError(Exception):
    def __init__(self, code, message):
        super().__init__(message)
        self.code = code


def serve(port):
    target = Target(load_target_data())

    class Handler(socketserver.StreamRequestHandler):
        def handle(self):
            for raw in self.rfile:
                line = raw.decode().strip()
                if not line:
                    continue
                try:
                    answer = "ok " + request(target, line)
                except TargetError as e:
                    answer = "error %d %s" % (e.code, e)
                    if e.code in (326, 327, 330):
                        sys.stderr.write("ccs:Network fault: %s\n" % e)
                        sys.stderr.flush()
                except Exception as e:  # a bad request must not stop the server
                    answer = "error 300 %s" % e
                self.wfile.write((answer.rstrip() + "\n").encode())
                self.wfile.flush()

    class Server(socketserver.ThreadingTCPServer):
        allow_reuse_address = True
        daemon_threads = True

    try:
        server = Server(("localhost", port), Handler)
    except OSError as e:
        print("gta: bind failed: address already in use" if e.errno == 98 else "gta: %s" % e, flush=True)
        return 1
    def semihosting():
        try:
            listener = socket.create_server(("localhost", port + 1))
        except OSError:
            return
        while True:
            conn, _ = listener.accept()
            target.semihosting.append(conn)

    threading.Thread(target=semihosting, daemon=True).start()
    print("gta is listening on port %d" % port, flush=True)
    server.serve_forever()
    return 0


def request(t, line):
    parts = line.split()
    cmd, args = parts[0], parts[1:]
    if cmd == "hello":
        return "gta"
    if cmd == "probe":
        host = args[0] if args else ""
        if not host or host == "None":
            raise TargetError(304, "no debug probe is set")
        name = host.split(":", 1)[-1] if host.startswith("s32dbg:") else host
        # the simulated probe sits on this machine: any other host is out of reach (no lookup is made)
        if name != "localhost" and not name.startswith("127."):
            raise TargetError(327, "cannot reach the debug probe at %s" % host)
        t.probe = host
        print("gta: connected to probe %s" % host, flush=True)
        return ""
    if cmd == "reset":
        with t.lock:
            for name, v in t.data.get("registers", {}).items():
                t.regs[name] = num(v)
            t.running = False
        return ""
    if cmd == "core":
        t.core = " ".join(args)
        return ""
    if cmd == "read":
        return t.read(num(args[0]), num(args[1])).hex()
    if cmd == "write":
        t.write(num(args[0]), bytes.fromhex(args[1]))
        return ""
    if cmd == "regnames":
        return ",".join(t.reg_names)
    if cmd == "getreg":
        if args[0] not in t.regs:
            raise TargetError(314, "register %s not found" % args[0])
        return "0x%x" % t.regs[args[0]]
    if cmd == "setreg":
        if args[0] not in t.regs:
            raise TargetError(314, "register %s not found" % args[0])
        t.regs[args[0]] = num(args[1]) & 0xffffffffffffffff
        return ""
    if cmd == "resume":
        t.running = True
        text = t.data.get("semihosting", "")
        for conn in list(t.semihosting):
            try:
                conn.sendall(text.encode())
            except OSError:
                t.semihosting.remove(conn)
        return ""
    if cmd == "halt":
        t.running = False
        return "0x%x" % t.regs.get("pc", 0)
    if cmd == "mmu":
        el, addr = None, None
        i = 0
        while i < len(args):
            if args[i] == "-el":
                el = int(args[i + 1]); i += 2
            elif args[i] == "-t":
                addr = num(args[i + 1]); i += 2
            else:
                i += 1
        used_el, table = t.mmu_table(el)
        if addr is not None:
            pa = t.translate(el, addr)
            entries = [] if pa is None else [{"physical_addr": pa}]
        else:
            entries = table
        return json.dumps({"mmu": entries, "currentEl": t.mmu.get("currentEl", 1)})
    raise TargetError(302, "unknown request %s" % cmd)


def board_status(device):
    boards = load_target_data().get("boards", {})
    b = boards.get(device)
    if b is None:
        print("SoC Request: Failed")
        print("SoC Error: 302")
        return 0
    print("SoC Request: Success")
    print("SoC Error: 0")
    for key in ("Reset", "Type", "IDCODE", "UID", "Debug"):
        if key in b:
            print("SoC %s: %s" % (key, b[key]))
    return 0


# ---------------------------------------------------------------- ELF files

class Elf:
    def __init__(self, path):
        with open(path, "rb") as f:
            d = f.read()
        if d[:4] != b"\x7fELF":
            raise GdbError("\"%s\": not in executable format: file format not recognized" % path)
        self.is64 = d[4] == 2
        e = "<" if d[5] == 1 else ">"
        if self.is64:
            (self.entry, phoff, shoff) = struct.unpack_from(e + "QQQ", d, 24)
            (phentsize, phnum, shentsize, shnum, shstrndx) = struct.unpack_from(e + "HHHHH", d, 54)
        else:
            (self.entry, phoff, shoff) = struct.unpack_from(e + "III", d, 24)
            (phentsize, phnum, shentsize, shnum, shstrndx) = struct.unpack_from(e + "HHHHH", d, 42)
        self.segments = []
        for i in range(phnum):
            o = phoff + i * phentsize
            if self.is64:
                p_type, _flags, off, vaddr, paddr, filesz, memsz = struct.unpack_from(e + "IIQQQQQ", d, o)
            else:
                p_type, off, vaddr, paddr, filesz, memsz = struct.unpack_from(e + "IIIIII", d, o)
            if p_type == 1 and filesz > 0:
                self.segments.append((paddr, d[off:off + filesz]))
        self.symbols = {}
        sections = []
        for i in range(shnum):
            o = shoff + i * shentsize
            if self.is64:
                name, stype, _f, _a, off, size, link, _i, _al, entsize = struct.unpack_from(e + "IIQQQQIIQQ", d, o)
            else:
                name, stype, _f, _a, off, size, link, _i, _al, entsize = struct.unpack_from(e + "IIIIIIIIII", d, o)
            sections.append((stype, off, size, link, entsize))
        for stype, off, size, link, entsize in sections:
            if stype == 2 and entsize:
                stroff = sections[link][1]
                for j in range(size // entsize):
                    o = off + j * entsize
                    if self.is64:
                        st_name, _info, _other, _shndx, value, _size = struct.unpack_from(e + "IBBHQQ", d, o)
                    else:
                        st_name, value, _size, _info, _other, _shndx = struct.unpack_from(e + "IIIBBH", d, o)
                    end = d.index(b"\0", stroff + st_name)
                    n = d[stroff + st_name:end].decode(errors="replace")
                    if n:
                        self.symbols[n] = value


# ---------------------------------------------------------------- GDB client (MI)

class GdbError(Exception):
    pass


def c_string(text):
    return '"' + text.replace("\\", "\\\\").replace('"', '\\"').replace("\n", "\\n").replace("\t", "\\t") + '"'


def unquote(text):
    text = text.strip()
    if len(text) >= 2 and text[0] == '"' and text[-1] == '"':
        return text[1:-1].replace('\\\\', '\\').replace('\\"', '"')
    return text


class Client:
    def __init__(self):
        self.out_lock = threading.Lock()
        self.server_lock = threading.RLock()
        self.sock = None
        self.file = None
        self.symbols = {}
        self.tbreaks = []
        self.bp_number = 0
        self.running = False
        self.capture = None
        self.namespace = {}
        self.gdb_module = self.make_gdb_module()

    # --- output
    def emit(self, line):
        with self.out_lock:
            sys.stdout.write(line + "\n")
            sys.stdout.flush()

    def console(self, text):
        if self.capture is not None:
            self.capture.append(text)
        else:
            self.emit("~" + c_string(text))

    # --- server
    def server(self, line):
        with self.server_lock:
            if self.file is None:
                raise GdbError("The program is not being run.")
            self.file.write((line + "\n").encode())
            self.file.flush()
            answer = self.file.readline().decode().strip()
        if not answer:
            self.sock = self.file = None
            raise GdbError("Remote connection closed")
        if answer.startswith("error"):
            _e, code, msg = (answer.split(" ", 2) + ["", ""])[:3]
            raise GdbError("Target error %s: %s" % (code, msg))
        return answer[3:]

    def connect(self, where):
        host, _, port = where.rpartition(":")
        try:
            sock = socket.create_connection((host or "localhost", int(port)), timeout=10)
        except OSError as e:
            raise GdbError("%s: %s." % (where, e.strerror or e))
        sock.settimeout(None)
        self.sock, self.file = sock, sock.makefile("rwb")
        self.server("hello")
        pc = int(self.server("getreg pc"), 16)
        self.console("Remote debugging using %s\n" % where)
        self.console("0x%08x in ?? ()\n" % pc)

    # --- expressions
    def value(self, expr):
        expr = expr.strip()
        if expr.startswith("$"):
            return int(self.server("getreg " + expr[1:]), 16)
        if expr in ("sizeof(void*)", "sizeof (void *)"):
            return 4
        if expr.startswith("*"):
            expr = expr[1:]
        if expr in self.symbols:
            return self.symbols[expr]
        try:
            return num(expr)
        except ValueError:
            raise GdbError("No symbol \"%s\" in current context." % expr)

    # --- files
    def add_symbols(self, path, offset=0):
        if not os.path.isfile(path):
            raise GdbError("%s: No such file or directory." % path)
        elf = Elf(path)
        for n, v in elf.symbols.items():
            self.symbols[n] = v + offset
        self.console("Reading symbols from %s...\n" % path)

    def load(self, path, offset=0):
        if not os.path.isfile(path):
            raise GdbError("%s: No such file or directory." % path)
        elf = Elf(path)
        total = 0
        for addr, data in elf.segments:
            for i in range(0, len(data), 1024):
                self.server("write 0x%x %s" % (addr + offset + i, data[i:i + 1024].hex()))
            self.console("Loading section at 0x%x, size 0x%x lma 0x%x\n" % (addr + offset, len(data), addr + offset))
            total += len(data)
        self.server("setreg pc 0x%x" % (elf.entry + offset))
        self.console("Start address 0x%x, load size %d\n" % (elf.entry + offset, total))
        self.console("Transfer rate: %d bytes/sec, %d bytes/write.\n" % (total * 10, min(total, 1024)))

    # --- CLI
    def cli(self, line):
        line = line.strip()
        if not line or line.startswith("#"):
            return
        word, _, rest = line.partition(" ")
        rest = rest.strip()
        if word in ("py", "python"):
            self.python(rest)
        elif word == "source":
            path = unquote(rest)
            if not os.path.isfile(path):
                raise GdbError("%s: No such file or directory." % path)
            if path.endswith(".py"):
                with open(path) as f:
                    code = f.read()
                self.namespace["__file__"] = path
                self.python(code)
            else:
                with open(path) as f:
                    for l in f:
                        self.cli(l)
        elif word == "target":
            kind, _, where = rest.partition(" ")
            self.connect(where.strip())
        elif word == "monitor":
            answer = self.server(rest)
            if answer:
                self.console(answer + "\n")
        elif word == "file":
            self.symbols = {}
            self.add_symbols(unquote(rest))
        elif word in ("add-file", "add-symbol-file"):
            m = re.match(r'("[^"]*"|\S+)\s*(\S*)', rest)
            self.add_symbols(unquote(m.group(1)), num(m.group(2)) if m.group(2) else 0)
        elif word == "load":
            m = re.match(r'("[^"]*"|\S+)\s*(\S*)', rest)
            self.load(unquote(m.group(1)), num(m.group(2)) if m.group(2) else 0)
        elif word == "restore":
            m = re.match(r'("[^"]*"|\S+)\s+binary\s+(\S+)', rest)
            path = unquote(m.group(1))
            with open(path, "rb") as f:
                data = f.read()
            for i in range(0, len(data), 1024):
                self.server("write 0x%x %s" % (num(m.group(2)) + i, data[i:i + 1024].hex()))
            self.console("Restoring binary file %s into memory (0x%x to 0x%x)\n" % (path, num(m.group(2)), num(m.group(2)) + len(data)))
        elif word == "set" and rest.startswith("$"):
            name, _, expr = rest[1:].partition("=")
            self.server("setreg %s 0x%x" % (name.strip(), self.value(expr)))
        elif word == "set" or word == "show" and not rest.startswith("endian"):
            pass
        elif word == "show":
            self.console("The target endianness is set automatically (currently little endian).\n")
        elif word in ("tbreak", "break"):
            addr = self.value(rest)
            self.bp_number += 1
            self.tbreaks.append((self.bp_number, addr, rest if rest in self.symbols else None))
            self.console("%s %d at 0x%x\n" % ("Temporary breakpoint" if word == "tbreak" else "Breakpoint", self.bp_number, addr))
        elif word == "flushregs":
            self.console("Register cache flushed.\n")
        elif word in ("continue", "c"):
            self.resume()
        elif word == "mmu":
            # the JSON answer is one console record of its own, the line end another
            self.console(self.server("mmu " + rest))
            self.console("\n")
        elif word in ("p", "print"):
            self.console("$1 = %d\n" % self.value(rest))
        else:
            raise GdbError("Undefined command: \"%s\".  Try \"help\"." % word)

    def python(self, code):
        try:
            exec(compile(code, self.namespace.get("__file__", "<string>"), "exec"), self.namespace)
        except GdbError:
            raise
        except Exception as e:
            raise GdbError("Python Exception <class '%s'>: %s\nError occurred in Python: %s" % (type(e).__name__, e, e))

    def make_gdb_module(self):
        import types
        client = self
        mod = types.ModuleType("gdb")

        def execute(command, from_tty=False, to_string=False):
            if to_string:
                saved, client.capture = client.capture, []
                try:
                    client.cli(command)
                    return "".join(client.capture)
                finally:
                    client.capture = saved
            client.cli(command)
            return None

        mod.execute = execute
        mod.GdbError = GdbError
        mod.write = lambda text: client.console(text)
        sys.modules["gdb"] = mod
        return mod

    # --- run control
    def resume(self):
        pc = int(self.server("getreg pc"), 16)
        self.server("resume")
        self.running = True
        self.emit("*running,thread-id=\"all\"")
        hit = None
        for bp in self.tbreaks:
            hit = bp
            break
        if hit is not None:
            number, addr, func = hit
            self.tbreaks.remove(hit)

            def stop():
                time.sleep(0.2)
                self.server("halt")
                self.server("setreg pc 0x%x" % addr)
                self.running = False
                self.emit('*stopped,reason="breakpoint-hit",disp="del",bkptno="%d",frame={addr="0x%08x",func="%s",args=[]},thread-id="1",stopped-threads="all"'
                          % (number, addr, func or "??"))
            threading.Thread(target=stop, daemon=True).start()

    def interrupt(self):
        if self.running:
            pc = self.server("halt")
            self.running = False
            self.emit('*stopped,reason="signal-received",signal-name="SIGINT",signal-meaning="Interrupt",frame={addr="%s",func="??",args=[]},thread-id="1",stopped-threads="all"' % pc)

    def interrupt_quietly(self):
        try:
            self.interrupt()
        except GdbError:
            pass

    # --- MI
    def mi(self, cmd, args):
        if cmd in ("-gdb-set", "-enable-pretty-printing", "-inferior-tty-set", "-environment-cd"):
            return ""
        if cmd == "-gdb-show":
            return 'value="off"'
        if cmd == "-file-exec-and-symbols":
            self.symbols = {}
            self.add_symbols(unquote(args))
            return ""
        if cmd == "-exec-continue":
            self.resume()
            return None
        if cmd == "-exec-interrupt":
            self.interrupt()
            return ""
        if cmd == "-list-thread-groups":
            return 'groups=[{id="i1",type="process",pid="42000"}]'
        if cmd == "-thread-select":
            return 'new-thread-id="1"'
        if cmd == "-data-read-memory-bytes":
            a, n = args.split()[-2:]
            addr, length = self.value(a), num(n)
            data = self.server("read 0x%x %d" % (addr, length))
            return 'memory=[{begin="0x%x",offset="0x0",end="0x%x",contents="%s"}]' % (addr, addr + length, data)
        if cmd == "-data-write-memory-bytes":
            a, data = args.split()[:2]
            self.server("write 0x%x %s" % (self.value(a), unquote(data)))
            return ""
        if cmd == "-data-evaluate-expression":
            return 'value="%d"' % self.value(unquote(args))
        if cmd == "-data-list-register-names":
            names = self.server("regnames").split(",")
            return "register-names=[" + ",".join('"%s"' % n for n in names) + "]"
        if cmd == "-data-list-register-values":
            names = self.server("regnames").split(",")
            parts = args.split()
            wanted = [int(p) for p in parts[1:]] or range(len(names))
            vals = ['{number="%d",value="%s"}' % (i, self.server("getreg " + names[i])) for i in wanted]
            return "register-values=[" + ",".join(vals) + "]"
        if cmd == "-interpreter-exec":
            _console, _, command = args.partition(" ")
            self.cli(unquote(command))
            return ""
        raise GdbError("Undefined MI command: %s" % cmd[1:])

    def run(self):
        import signal
        # like GDB, an interrupt stops a running target instead of ending the client
        signal.signal(signal.SIGINT, lambda *_: threading.Thread(target=self.interrupt_quietly, daemon=True).start())
        self.emit("(gdb)")
        for raw in sys.stdin:
            line = raw.rstrip("\n")
            m = re.match(r"^(\d*)(.*)$", line)
            token, command = m.group(1), m.group(2).strip()
            if not command:
                self.emit("(gdb)")
                continue
            if command in ("-gdb-exit", "quit"):
                signal.signal(signal.SIGINT, signal.SIG_IGN)
                self.emit(token + "^exit")
                if self.file is not None:
                    try:
                        self.file.close()
                    except OSError:
                        pass
                os._exit(0)
            try:
                if command.startswith("-"):
                    cmd, _, args = command.partition(" ")
                    result = self.mi(cmd, args.strip())
                    if result is None:
                        self.emit(token + "^running")
                    else:
                        self.emit(token + "^done" + ("," + result if result else ""))
                else:
                    if command.split(" ")[0] in ("continue", "c"):
                        self.cli(command)
                        self.emit(token + "^running")
                    else:
                        self.cli(command)
                        self.emit(token + "^done")
            except GdbError as e:
                self.emit("&" + c_string(str(e) + "\n"))
                self.emit(token + "^error,msg=" + c_string(str(e)))
            except Exception as e:
                self.emit(token + "^error,msg=" + c_string("%s: %s" % (type(e).__name__, e)))
            self.emit("(gdb)")
        return 0


def client_main(args):
    if "--version" in args:
        print("GNU gdb (debug target stand-in) 13.1")
        print("This GDB was configured as \"arm-none-eabi\".")
        return 0
    return Client().run()


def main(argv):
    if len(argv) >= 1 and argv[0] == "client":
        return client_main(argv[1:])
    if "-t" in argv:
        return board_status(argv[argv.index("-t") + 1] if argv.index("-t") + 1 < len(argv) else "")
    port = 45000
    if "-p" in argv:
        port = int(argv[argv.index("-p") + 1])
    return serve(port)


if __name__ == "__main__":
    sys.exit(main(sys.argv[1:]))

#!/usr/bin/env python3
# Writes a tiny 32-bit little-endian Arm ELF (one loadable segment in flash at 0x00400000, symbols
# _start and main) for trying the debug target stand-in: make_example_elf.py OUT.elf
import struct
import sys

BASE = 0x00400000
code = bytes.fromhex("00bf00bf00bf00bffee7")  # nop x4; b .
strtab = b"\0_start\0main\0"
shstr = b"\0.text\0.symtab\0.strtab\0.shstrtab\0"
ehsize, phsize, shsize = 52, 32, 40
text_off = ehsize + phsize
sym_off = text_off + len(code)
sym_off += (-sym_off) % 4
syms = struct.pack("<IIIBBH", 0, 0, 0, 0, 0, 0)
syms += struct.pack("<IIIBBH", 1, BASE + 1, 0, 0x12, 0, 1)  # _start (thumb)
syms += struct.pack("<IIIBBH", 8, BASE + 8, 2, 0x12, 0, 1)  # main
str_off = sym_off + len(syms)
shstr_off = str_off + len(strtab)
sh_off = shstr_off + len(shstr)
sh_off += (-sh_off) % 4
ident = b"\x7fELF\x01\x01\x01" + b"\0" * 9
eh = ident + struct.pack("<HHIIIIIHHHHHH", 2, 40, 1, BASE + 1, ehsize, sh_off, 0x5000200, ehsize, phsize, 1, shsize, 5, 4)
ph = struct.pack("<IIIIIIII", 1, text_off, BASE, BASE, len(code), len(code), 5, 4)
sh = b"\0" * shsize
sh += struct.pack("<IIIIIIIIII", 1, 1, 6, BASE, text_off, len(code), 0, 0, 4, 0)
sh += struct.pack("<IIIIIIIIII", 7, 2, 0, 0, sym_off, len(syms), 3, 1, 4, 16)
sh += struct.pack("<IIIIIIIIII", 15, 3, 0, 0, str_off, len(strtab), 0, 0, 1, 0)
sh += struct.pack("<IIIIIIIIII", 23, 3, 0, 0, shstr_off, len(shstr), 0, 0, 1, 0)
out = bytearray(eh + ph + code)
out += b"\0" * (sym_off - len(out)) + syms + strtab + shstr
out += b"\0" * (sh_off - len(out)) + sh
with open(sys.argv[1] if len(sys.argv) > 1 else "example.elf", "wb") as f:
    f.write(out)

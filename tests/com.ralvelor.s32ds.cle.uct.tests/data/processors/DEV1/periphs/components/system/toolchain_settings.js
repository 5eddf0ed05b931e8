// Toolchain settings of the system component: one symbol and one SDK component.
profile.add_C_Compiler_Symbol("USE_RTD=1");
profile.addComponents("platform.utilities.debug_console", true, false);

int debug_console_init(void) { return 0; }

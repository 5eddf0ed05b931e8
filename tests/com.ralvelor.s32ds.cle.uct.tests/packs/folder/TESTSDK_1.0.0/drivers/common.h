void common_init(void);

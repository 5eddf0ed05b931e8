#define DEV1 1

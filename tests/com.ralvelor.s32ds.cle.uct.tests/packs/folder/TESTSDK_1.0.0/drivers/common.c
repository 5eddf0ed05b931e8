#include "common.h"
void common_init(void) {}

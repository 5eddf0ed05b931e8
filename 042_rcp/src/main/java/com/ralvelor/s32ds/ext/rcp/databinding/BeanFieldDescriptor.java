package com.ralvelor.s32ds.ext.rcp.databinding;

/**
 * Describes one field of a {@link SimpleBean}; the bean lists its fields through
 * {@link SimpleBean#getFields()}.
 */
public class BeanFieldDescriptor {
}

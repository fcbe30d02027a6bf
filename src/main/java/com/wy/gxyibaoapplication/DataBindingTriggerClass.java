/*
 * An empty public class with no fields, methods or behavior of its own.
 */
package com.wy.gxyibaoapplication;

public class DataBindingTriggerClass {
}

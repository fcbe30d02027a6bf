/*
 * An empty final class with no fields, methods or behavior.
 */
package com.wy.gxyibaoapplication;

public final class App_ComponentTreeDeps {
}

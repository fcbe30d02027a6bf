/*
 * Abstract, empty subclass of SelfBuilder that later builder types extend, passing themselves as
 * T.
 */
package app.model;

import builder.SelfBuilder;

public abstract class BaseBuilder<T> extends SelfBuilder<T> {

}

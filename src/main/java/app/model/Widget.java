/*
 * Concrete builder that extends BaseBuilder with itself as the type argument and adds only a
 * public no-argument constructor.
 */
package app.model;

public class Widget extends BaseBuilder<Widget> {
    
    public Widget() {
    }
}

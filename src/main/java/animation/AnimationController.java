/*
 * Contract for a view animation that expands, shrinks and reports its state.
 */
package animation;

public interface AnimationController {
    void expand();

    void reset();

    void setState(int mode);

    void shrink();

    int getState();
}

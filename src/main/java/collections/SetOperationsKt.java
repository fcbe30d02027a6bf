/*
 * Builds a new insertion-ordered set holding all elements of a given set followed by one more
 * element.
 */
package collections;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetOperationsKt extends j2.m_2 {
    public static final <T> LinkedHashSet<T> plus(Set<? extends T> set, T element) {
        yl.m_2.f(set, "<this>");
        LinkedHashSet<T> linkedHashSet = new LinkedHashSet<>(e2.b_2.c(set.size() + 1));
        linkedHashSet.addAll(set);
        // If the element is already present, add leaves the copy as it is, so size and order match
        // the input set.
        linkedHashSet.add(element);
        return linkedHashSet;
    }
}

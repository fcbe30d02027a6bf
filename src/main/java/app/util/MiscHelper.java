/*
 * Small static helpers: two that build strings and two that create or prepare composition objects.
 */
package app.util;

import androidx.compose.ui.platform.j4_2;

import app.ui.Updaters;

import app.compose.ComposerWrapper;

import app.node.ConfigSetter;

public final class MiscHelper {

    /**
     * Wraps scaleIn in a new ScopeHolder, registers it through composition.remember, and returns
     * that same instance.
     */
    public static app.compose.ScopeHolder attachNew(kotlinx.coroutines.internal.g_2 scaleIn, app.compose.Composition composition) {
        app.compose.ScopeHolder parent = new app.compose.ScopeHolder(scaleIn);
        composition.remember(parent);
        return parent;
    }

    public static String concatBoolean(final String text, final boolean flag) {
        return new StringBuilder(text).append(flag).toString();
    }

    /**
     * Sets the composition up through Updaters.set, then enables reusing, and only then wraps
     * channel; the wrapper holds channel, not composition.
     */
    public static ComposerWrapper initAndWrap(app.compose.Composer composition, j4_2 owner,
            ConfigSetter context, app.compose.Composer channel) {
        Updaters.set(composition, owner, context);
        composition.enableReusing();
        return new ComposerWrapper<>(channel);
    }

    /**
     * Mutates the caller's builder by appending the exception text, then returns its whole
     * contents.
     */
    public static String appendException(
            Exception exception, StringBuilder builder) {
        builder.append(exception.toString());
        return builder.toString();
    }
}

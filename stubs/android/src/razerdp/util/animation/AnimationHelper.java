// Stand-in for the BasePopup 2.x library (not served by any registry here): only the members the app calls.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/** Builds view animations: asAnimation().withTranslation(config).toShow(). */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    public static AnimationBuilder asAnimation() {
        return new AnimationBuilder();
    }

    public static final class AnimationBuilder {
        private TranslationConfig translation;

        private AnimationBuilder() {
        }

        public AnimationBuilder withTranslation(TranslationConfig config) {
            this.translation = config;
            return this;
        }

        /** The show animation: from the configured offset to the content's place. */
        public Animation toShow() {
            AnimationSet set = new AnimationSet(true);
            if (translation != null) {
                TranslateAnimation move = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, translation.fromX, Animation.RELATIVE_TO_SELF, translation.toX,
                        Animation.RELATIVE_TO_SELF, translation.fromY, Animation.RELATIVE_TO_SELF, translation.toY);
                move.setDuration(translation.duration);
                set.addAnimation(move);
            }
            set.setInterpolator(new DecelerateInterpolator());
            return set;
        }
    }
}

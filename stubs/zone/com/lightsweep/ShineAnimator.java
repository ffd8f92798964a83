// Stand-in for lightsweep's ShineAnimator: sweeps a ShineTextView's gradient across its text.
package zone.com.lightsweep;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public class ShineAnimator {
    private final ValueAnimator animator = ValueAnimator.ofFloat(-1f, 1f);

    public ShineAnimator() {
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    public ShineAnimator setShineView(ShineTextView view) {
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(a -> view.setShineOffset((float) a.getAnimatedValue()));
        return this;
    }

    public ShineAnimator setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    public ShineAnimator start() {
        animator.start();
        return this;
    }
}

// Stand-in for lightsweep's ShineTextView: text painted with a gradient that ShineAnimator moves.
package zone.com.lightsweep;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShineTextView extends TextView {
    private final Matrix shineMatrix = new Matrix();
    private int[] colors;
    private Shader.TileMode mode;

    public ShineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setReflectColors(int[] colors, Shader.TileMode mode) {
        this.colors = colors;
        this.mode = mode;
        updateShader();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    private void updateShader() {
        if (colors == null) return;
        getPaint().setShader(new LinearGradient(0, 0, Math.max(getWidth(), 1), 0, colors, null, mode));
        invalidate();
    }

    void setShineOffset(float fraction) {
        Shader shader = getPaint().getShader();
        if (shader == null) return;
        shineMatrix.setTranslate(fraction * getWidth(), 0);
        shader.setLocalMatrix(shineMatrix);
        invalidate();
    }
}

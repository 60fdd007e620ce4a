// Stand-in for TedBottomPicker under the minified names some callers use (f_2 = TedBottomPicker, d_2 = Builder, g_2 = listener).
package gun0912.tedbottompicker;

import android.content.Context;

public class f_2 extends TedBottomPicker {

    public interface g_2 extends OnMultiImageSelectedListener {
    }

    public static class d_2 extends Builder {
        public d_2(Context context) {
            super(context, new f_2());
        }

        @Override
        public d_2 o(int maxCount) {
            super.o(maxCount);
            return this;
        }

        @Override
        public d_2 t(boolean showCamera) {
            super.t(showCamera);
            return this;
        }

        @Override
        public d_2 q(OnMultiImageSelectedListener listener) {
            super.q(listener);
            return this;
        }

        @Override
        public d_2 r(int peekHeight) {
            super.r(peekHeight);
            return this;
        }

        @Override
        public f_2 d() {
            return (f_2) picker;
        }
    }
}

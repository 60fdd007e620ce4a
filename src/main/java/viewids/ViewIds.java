/*
 * Holds one view id, set in a static block, so it is not a compile-time constant.
 */
package viewids;

public final class ViewIds {

    private ViewIds() {}

    public static final class ViewId {
        public static final int viewId;

        static {
            viewId = 2131362318;
        }

        private ViewId() {
        }
    }
}

/*
 * Generic callback for the outcome of an initialization: success receives the result and failure
 * the exception. The nested Empty implementation ignores both arguments and only reruns
 * initializeFields. EMPTY is one shared Empty built through the package-visible constructor with a
 * null EmptyAccess.
 */
package io.fabric.sdk.android;

public interface InitializationCallback<T> {
    void failure(Exception exception);

    void success(T t);

    static class Empty implements InitializationCallback<Object> {
        private int emptyFlagE;


        private int emptyFlagA;
        private int emptyFlagD;
        private int emptyFlagF;
        private int emptyFlagG;
        private int emptyFlagH;
        private int emptyFlagC;
        private int emptyFlagB;
        private int emptyFlagI;

        /**
         * Delegates to the private constructor, which already runs initializeFields. Each
         * construction through here therefore runs it twice, with the same resulting values.
         */
        Empty(EmptyAccess access) {
            this();
            initializeFields();
        }

        private Empty() {
            initializeFields();
        }

        /**
         * Assigns fixed constants on every call, so success and failure leave the fields unchanged
         * after the first run.
         */
        public String initializeFields() {
            emptyFlagG = 8;

            emptyFlagE = 17;

            emptyFlagF = 48;

            emptyFlagH = 52;

            emptyFlagC = 59;

            emptyFlagB = 69;

            emptyFlagD = 67;

            emptyFlagA = 26;

            emptyFlagI = 83;

            return "C2sHb757PrTITYThfDyE";
        }

        @Override
        public void success(Object obj) {
            initializeFields();
        }

        @Override
        public void failure(Exception exception) {
            initializeFields();
        }
    }


    /**
     * Interface fields are implicitly public static final, so every user of EMPTY shares this
     * single instance.
     */
    InitializationCallback EMPTY = new Empty(null);
}

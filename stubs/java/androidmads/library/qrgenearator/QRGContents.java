// Stand-in for the QRGenerator library (androidmads.library.qrgenearator), which no registry
// serves; written for this project from its callers: the content type passed to QRGEncoder.
package androidmads.library.qrgenearator;

public final class QRGContents {
    private QRGContents() {}

    /** Kinds of content a code can hold; TEXT is encoded as given. */
    public static final class Type {
        private Type() {}

        public static final String TEXT = "TEXT_TYPE";
    }
}

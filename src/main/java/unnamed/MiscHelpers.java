package unnamed;

/**
 * The export colour mode the document scanner starts with (CloseUtil.DocumentScannerScreen); the
 * page list's mode chips change it per export.
 */
public final class MiscHelpers {
    public static final ScanColorMode DEFAULT_FORMAT = ScanColorMode.COLOR;

    private MiscHelpers() {
    }
}

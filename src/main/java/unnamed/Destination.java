package unnamed;

/**
 * The document scanner's screens under the name DispatchTask3 kinds 14 and 15 use when they switch
 * the scanner's mode state: the same ScanMode values CloseUtil.DocumentScannerScreen reads back.
 */
public final class Destination {
    public static final ScanMode PAGINAS = ScanMode.PAGINAS;
    public static final ScanMode CAMARA = ScanMode.CAMARA;
}

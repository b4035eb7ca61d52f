package unnamed;

/**
 * The document scanner's screen (CloseUtil.DocumentScannerScreen): the page list, the camera, or
 * the crop of a just-taken page. BackgroundTask kind 0 (PickerStep) and DispatchTask3 kinds 14
 * and 15 (Destination) switch between them under other names. Nothing reads the ordinal.
 */
public enum ScanMode {
    PAGINAS,
    CAMARA,
    RECORTE
}

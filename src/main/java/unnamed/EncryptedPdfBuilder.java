/*
 * Keeps scan pages encrypted on disk and assembles them into a PDF. Each file holds a random
 * 12-byte nonce followed by AEAD ciphertext under a per-instance 32-byte key and a fixed
 * associated-data string, so a file decrypts only with the key of the instance that wrote it.
 * buildPdf decrypts each page, decodes it, applies the colour mode and rotation, and re-encodes it
 * as JPEG. It reads the size from the JPEG header and stores the JPEG encrypted again in a temp
 * file. It then returns the PDF as an ordered list of text parts and image parts pointing at those
 * files, tracking byte offsets for the xref table.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import kotlin.Pair;

public final class EncryptedPdfBuilder {
    /**
     * Passed to both encrypt and decrypt; AEAD authenticates it, so a packet sealed with other
     * associated data fails to decrypt.
     */
    public static final byte[] AEAD_ASSOCIATED_DATA = StringBytes.toBytes("demoapp-escaner-v1");
    public final File dir;
    /** The same folder as dir, under the name FileIoCoroutine (scanner page capture) reads it by. */
    public final File directory;
    public final byte[] key;
    public final ArrayList tempFiles;

    public EncryptedPdfBuilder(File file) {
        this.dir = file;
        this.directory = file;
        // A fresh random key per instance, held only in this field within the class.
        this.key = AeadCipher.randomBytes(32);
        this.tempFiles = new ArrayList();
        // Creates the folder and any parents if missing; the boolean result is ignored.
        file.mkdirs();
    }

    public final byte[] decryptFile(File file) {
        byte[] packet = FileUtils.readBytes(file);
        byte[] associatedData = AEAD_ASSOCIATED_DATA;
        associatedData.getClass();
        // The packet needs more than 12 bytes: the first 12 are the nonce and the rest the
        // ciphertext. For example, a 40-byte file gives a 12-byte nonce and 28 bytes of
        // ciphertext. Shorter packets raise the "demasiado corto" error.
        if (packet.length > 12) {
            return AeadCipher.decrypt(this.key, ByteArrays.copyOfRange(packet, 0, 12), associatedData, ByteArrays.copyOfRange(packet, 12, packet.length));
        }
        AssertionHelper.argumentError("Paquete AEAD demasiado corto: falta nonce o ciphertext");
        return (byte[]) null;
    }

    public final void encryptFile(File file, byte[] data) {
        byte[] associatedData = AEAD_ASSOCIATED_DATA;
        associatedData.getClass();
        // A new random nonce is made on every write and put before the ciphertext, so decryptFile
        // can split it off at byte 12.
        byte[] nonce = AeadCipher.randomBytes(12);
        FileUtils.writeBytes(file, ByteArrays.concat(nonce, AeadCipher.encrypt(this.key, nonce, associatedData, data)));
    }

    /** encryptFile under the name FileIoCoroutine (scanner page capture) calls it by. */
    public final void writeEncryptedFile(File file, byte[] data) {
        encryptFile(file, data);
    }

    public final PdfParts buildPdf(ArrayList pages, ScanColorMode colorMode, String title, ComposeContentFunction progress) {
        // Checks run in order: an empty list gives "sin páginas", and more than 300 pages gives
        // "más de 300 páginas".
        if (!pages.isEmpty()) {
            if (pages.size() <= 300) {
                // Deletes the previous call's temp files before this build adds its own, so
                // tempFiles lists only the current build's files.
                ArrayList tempFiles = this.tempFiles;
                int tempCount = tempFiles.size();
                int t = 0;
                while (t < tempCount) {
                    Object tempFile = tempFiles.get(t);
                    t++;
                    ((File) tempFile).delete();
                }
                tempFiles.clear();
                // One random id is shared by every temp file of this build; the files are named
                // f-<id>-<page index>.
                String batchId = ByteArrays.joinToString(AeadCipher.randomBytes(4), new ByteTransform((byte) 28), 30);
                int capacity = CollectionUtils.sizeOrDefault(pages, 10);
                ArrayList images = new ArrayList<>(capacity);
                int pageCount = pages.size();
                int pageIndex = 0;
                int position = 0;
                while (position < pageCount) {
                    Object item = pages.get(position);
                    position++;
                    int nextIndex = pageIndex + 1;
                    // pageIndex turns negative only on int overflow, which is reported as an index
                    // overflow.
                    if (pageIndex < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    Pair pair = (Pair) item;
                    PageSource page = (PageSource) pair.getFirst();
                    int rotation = ((Number) pair.getSecond()).intValue();
                    // Progress is reported before each page as (index, total); after the loop, a
                    // final (total, total) marks completion.
                    progress.onProgress(pageIndex, pages.size());
                    PixelBuffer decoded = AppTheme.decodeAndRead(2400, 0, decryptFile(page.file));
                    // A page whose bytes do not decode to pixels ends the build with "página
                    // ilegible".
                    if (decoded != null) {
                        PixelBuffer image = ColorFilters.apply(decoded, colorMode).rotate(rotation);
                        // Builds an ARGB_8888 bitmap from the filtered, rotated pixels. The
                        // finally block recycles it even if compression throws, freeing its memory
                        // at once.
                        Bitmap bitmap = Bitmap.createBitmap(image.pixels, image.width, image.height, Bitmap.Config.ARGB_8888);
                        byte[] jpeg;
                        try {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 88, stream);
                            jpeg = stream.toByteArray();
                        } finally {
                            bitmap.recycle();
                        }
                        // Reads width, height and component count from the first SOF segment
                        JpegInfo info;
                        parse: {
                            // A JPEG must start with the SOI marker FF D8, read here as the signed
                            // bytes -1 and -40.
                            if (jpeg.length >= 4 && jpeg[0] == -1 && jpeg[1] == -40) {
                                int pos = 2;
                                while (pos + 3 < jpeg.length && jpeg[pos] == -1) {
                                    int marker;
                                    int next;
                                    // Extra FF fill bytes before a marker code are skipped one at
                                    // a time, until a non-FF byte or the end of the array.
                                    for (marker = jpeg[pos + 1] & 0xff; marker == 255; marker = jpeg[next] & 0xff) {
                                        next = pos + 2;
                                        if (next >= jpeg.length) {
                                            break;
                                        }
                                        pos++;
                                    }
                                    int segment = pos + 2;
                                    // Markers 0x01 and RST0-RST7 (208-215) carry no length, so the
                                    // scan steps over just their two bytes at the assignment
                                    // below.
                                    if (marker != 1 && (208 > marker || marker >= 216)) {
                                        // Reaching EOI (217) or SOS (218) before any SOF ends the
                                        // scan with no info.
                                        if (marker != 217 && marker != 218) {
                                            int lengthLow = pos + 3;
                                            if (lengthLow >= jpeg.length) {
                                                break;
                                            }
                                            // The length is big-endian and counts its own two
                                            // bytes, so the next marker starts at segment +
                                            // length. For example, a length of 16 at pos 2 moves
                                            // pos to 4 + 16 = 20.
                                            int segmentLength = (jpeg[segment] & 0xff) << 8 | jpeg[lengthLow] & 0xff;
                                            if (segmentLength < 2) {
                                                break;
                                            }
                                            // SOF markers are 192-207, except DHT (196), JPG (200)
                                            // and DAC (204), which share that range.
                                            if (192 <= marker && marker < 208 && marker != 196 && marker != 200 && marker != 204) {
                                                int componentsAt = pos + 9;
                                                if (componentsAt >= jpeg.length) {
                                                    break;
                                                }
                                                // After the marker and length come precision at
                                                // pos+4, height at pos+5..6, width at pos+7..8 and
                                                // the component count at pos+9.
                                                int height = (jpeg[pos + 5] & 0xff) << 8 | jpeg[pos + 6] & 0xff;
                                                int widthHigh = (jpeg[pos + 7] & 0xff) << 8;
                                                pos += 8;
                                                int width = jpeg[pos] & 0xff | widthHigh;
                                                int components = jpeg[componentsAt] & 0xff;
                                                // A zero width or height is treated as no usable
                                                // header.
                                                if (width > 0 && height > 0) {
                                                    info = new JpegInfo(width, height, components);
                                                    break parse;
                                                }
                                                break;
                                            }
                                            pos = segment + segmentLength;
                                            continue;
                                        }
                                        break;
                                    }
                                    pos = segment;
                                }
                            }
                            // Every break above lands here, leaving info null.
                            info = null;
                        }
                        // Without header info, the build stops with "el codificador no dio un
                        // JPEG".
                        if (info != null) {
                            String name = "f-" + batchId + "-" + pageIndex;
                            File dir = this.dir;
                            File file = new File(dir, name);
                            // The final JPEG is written back encrypted. Only its size, length and
                            // a source object referring to the file are kept in images.
                            encryptFile(file, jpeg);
                            tempFiles.add(file);
                            int width = info.width;
                            int height = info.height;
                            int components = info.components;
                            long length = jpeg.length;
                            FileSourceLambda source = new FileSourceLambda(this, file, (byte) 4);
                            images.add(new PdfImage(width, height, components, length, source));
                            pageIndex = nextIndex;
                            continue;
                        }
                        ErrorHelper.stateError("el codificador no dio un JPEG");
                        return null;
                    }
                    ErrorHelper.stateError("p\u00e1gina ilegible");
                    return null;
                }
                progress.onProgress(pages.size(), pages.size());
                if (!images.isEmpty()) {
                    int imageCount = images.size();
                    int k = 0;
                    while (k < imageCount) {
                        Object entry = images.get(k);
                        k++;
                        int components = ((PdfImage) entry).components;
                        // Only grayscale (1) or RGB (3) JPEGs are accepted, matching the two
                        // colour spaces written per image below; any other count stops with a
                        // format error.
                        if (components != 1 && components != 3) {
                            ErrorHelper.formatError(StringUtils.concat("JPEG de ", components, " componentes"));
                            return null;
                        }
                    }
                    ArrayList parts = new ArrayList<>();
                    // Object ids map to slots: 0 is unused, 1 is the catalog, 2 the page tree and
                    // 3 the info. Page i then uses 4+3i (page), 5+3i (content) and 6+3i (image),
                    // so two images need 10 slots.
                    long[] offsets = new long[images.size() * 3 + 4];
                    OffsetCounter offset = new OffsetCounter();
                    // Each object's start is read from offset.value just before its text is
                    // appended. Raw parts below are not seen by appendText, so offset is advanced
                    // for them by hand.
                    PdfWriter.appendText(parts, offset, "%PDF-1.4\n");
                    // Binary comment line after the header
                    byte[] binaryMarker = {37, -30, -29, -49, -45, 10};
                    ByteSource markerSource = new ByteSource(binaryMarker, (byte) 19);
                    parts.add(new PdfPart(6L, markerSource));
                    // The 6-byte marker goes in as a raw part, so offset is advanced by its size
                    // here; the catalog then starts at 9 + 6 = 15, since "%PDF-1.4\n" is 9 chars.
                    offsets[1] = offset.value += 6L;
                    PdfWriter.appendText(parts, offset, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
                    offsets[2] = offset.value;
                    PdfWriter.appendText(parts, offset,
                            "2 0 obj\n<< /Type /Pages /Kids ["
                            + IterableUtils.joinToString(ListUtils.indices(images), " ", null, null, new IndexTransform((byte) 19), 30)
                            + "] /Count " + images.size() + " >>\nendobj\n");
                    offsets[3] = offset.value;
                    // Title as UTF-16BE hex string with byte order mark
                    StringBuilder titleHex = new StringBuilder("<FEFF");
                    int titleLength = title.length();
                    // Each char becomes four hex digits, so "Ab" gives <FEFF00410062>. Chars
                    // outside the BMP already sit in the string as surrogate pairs, so the result
                    // is UTF-16BE.
                    for (int c = 0; c < titleLength; c++) {
                        char ch = title.charAt(c);
                        titleHex.append("0123456789ABCDEF".charAt(ch >> 12 & 0xf));
                        titleHex.append("0123456789ABCDEF".charAt(ch >> 8 & 0xf));
                        titleHex.append("0123456789ABCDEF".charAt(ch >> 4 & 0xf));
                        titleHex.append("0123456789ABCDEF".charAt(ch & 0xf));
                    }
                    PdfWriter.appendText(parts, offset, "3 0 obj\n<< /Title " + titleHex.append('>').toString() + " >>\nendobj\n");
                    int count = images.size();
                    int imagePosition = 0;
                    int index = 0;
                    while (imagePosition < count) {
                        Object entry = images.get(imagePosition);
                        imagePosition++;
                        int next = index + 1;
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        PdfImage image = (PdfImage) entry;
                        int width = image.width;
                        long length = image.length;
                        int height = image.height;
                        // Scales the image so its longer side is 842 points. For example, a
                        // 1200x1600 image gives a scale of 0.52625 and a 631.5 x 842 page.
                        double scale = 842.0 / Math.max(width, height);
                        String pageWidth = PdfWriter.formatNumber(width * scale);
                        String pageHeight = PdfWriter.formatNumber(height * scale);
                        int base = index * 3;
                        int pageId = base + 4;
                        offsets[pageId] = offset.value;
                        int imageId = base + 6;
                        int contentId = base + 5;
                        PdfWriter.appendText(parts, offset,
                                pageId + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + pageWidth + " " + pageHeight
                                + "] /Resources << /XObject << /Im0 " + imageId + " 0 R >> >> /Contents " + contentId
                                + " 0 R >>\nendobj\n");
                        // The cm operator stretches the unit square to the page size, and Do
                        // paints the image into it. /Length counts chars, which equals bytes while
                        // the text is ASCII.
                        String content = "q " + pageWidth + " 0 0 " + pageHeight + " 0 0 cm /Im0 Do Q";
                        offsets[contentId] = offset.value;
                        PdfWriter.appendText(parts, offset,
                                contentId + " 0 obj\n<< /Length " + content.length() + " >>\nstream\n" + content
                                + "\nendstream\nendobj\n");
                        offsets[imageId] = offset.value;
                        PdfWriter.appendText(parts, offset,
                                imageId + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + width + " /Height " + height
                                + " /ColorSpace " + (image.components == 1 ? "/DeviceGray" : "/DeviceRGB")
                                + " /BitsPerComponent 8 /Filter /DCTDecode /Length " + length + " >>\nstream\n");
                        FileSourceLambda source = image.source;
                        // The JPEG goes in as a raw part of known length, read through its source,
                        // and offset is advanced by that length by hand.
                        parts.add(new PdfPart(length, source));
                        offset.value += length;
                        PdfWriter.appendText(parts, offset, "\nendstream\nendobj\n");
                        index = next;
                    }
                    int objectBase = images.size() * 3;
                    int lastId = objectBase + 3;
                    // Taken before the table text is appended, so startxref points at the "xref"
                    // keyword.
                    long xrefOffset = offset.value;
                    // Size counts entry 0 plus ids 1 to 3n+3, so with 2 images it is 10.
                    int size = objectBase + 4;
                    String header = StringUtils.concat("xref\n0 ", size, "\n0000000000 65535 f \n");
                    StringBuilder xref = new StringBuilder(header);
                    int id = 1;
                    if (1 <= lastId) {
                        while (true) {
                            // Each entry is the object's byte offset, padded to 10 digits,
                            // followed by " 00000 n \n": the fixed 20-byte line a PDF reader
                            // expects.
                            xref.append(TextPadding.zeroPad(10, String.valueOf(offsets[id])));
                            xref.append(" 00000 n \n");
                            if (id == lastId) {
                                break;
                            }
                            id++;
                        }
                    }
                    // The trailer names object 1 as Root and object 3 as Info.
                    PdfWriter.appendText(parts, offset,
                            xref.append("trailer\n<< /Size " + size + " /Root 1 0 R /Info 3 0 R >>\nstartxref\n" + xrefOffset
                            + "\n%%EOF\n").toString());
                    // No PDF bytes are written here; the PDF exists only as this list of parts in
                    // file order.
                    return new PdfParts(parts);
                }
                AssertionHelper.argumentError("un PDF sin p\u00e1ginas");
                return null;
            }
            AssertionHelper.argumentError("m\u00e1s de 300 p\u00e1ginas");
            return null;
        }
        AssertionHelper.argumentError("sin p\u00e1ginas");
        return null;
    }
}

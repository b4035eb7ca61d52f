package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Helpers of EncryptedPdfBuilder.buildPdf's hand-written PDF: text parts and numbers.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PdfWriter {

    private PdfWriter() {
    }

    /**
     * Adds text as the next part of the PDF and advances offset by its byte length. The text the
     * builder writes is ASCII (the title goes in as hex), so chars and bytes agree.
     */
    public static final void appendText(ArrayList parts, OffsetCounter offset, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        parts.add(new PdfPart(bytes.length, new ByteSource(bytes, (byte) 19)));
        offset.value += bytes.length;
    }

    /**
     * A PDF real number: at most two decimals, no exponent, no trailing zeros and a dot whatever
     * the locale (631.5, 842).
     */
    public static final String formatNumber(double value) {
        BigDecimal number = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        if (number.signum() == 0) {
            return "0";
        }
        return number.toPlainString();
    }
}

/*
 * Base64 text codec. A String alphabet and a padding flag define the encoding, and the constructor
 * builds from the alphabet the reverse lookup table that decode uses. encode packs three bytes at
 * a time into four characters and, when padded is set, pads a short tail with '='. decode strips
 * trailing '=' and rebuilds the bytes through a bit accumulator. STANDARD, standard and ENCODER
 * are one shared instance.
 */
package unnamed;

public abstract class Base64Codec {
    /** The standard alphabet with '=' padding: invitations (InvitationCodec), channel invitations, the profile photo setting. */
    public static final Base64Codec STANDARD = new Base64Codec("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", true) {
    };
    public static final Base64Codec standard = STANDARD;
    public static final Base64Codec ENCODER = STANDARD;

    public boolean padded;
    public final Object decodeTable;
    public final Object alphabet;

    public Base64Codec(String alphabet, boolean padded) {
        this.padded = padded;
        this.alphabet = alphabet;
        // Every ASCII slot starts at -1 so decode rejects characters outside the alphabet. The
        // loop then stores each alphabet character's position, with i and i2 rising together.
        // Alphabet characters must be below 128 to fit the table.
        int[] table = new int[128];
        int i = 0;
        for (int i2 = 0; i2 < 128; i2++) {
            table[i2] = -1;
        }
        String alphabetChars = (String) this.alphabet;
        for (int i2 = 0; i < alphabetChars.length(); i2++) {
            table[alphabetChars.charAt(i)] = i2;
            i++;
        }
        this.decodeTable = table;
    }

    public String encode(byte[] datos) {
        boolean padded = this.padded;
        String alphabet = (String) this.alphabet;
        datos.getClass();
        // The capacity is the padded output length: 4 characters for each started group of 3
        // bytes.
        StringBuilder sb = new StringBuilder(((datos.length + 2) / 3) * 4);
        int i = 0;
        while (i + 3 <= datos.length) {
            int b0 = datos[i] & 0xFF;
            int b1 = datos[i + 1] & 0xFF;
            int b2 = datos[i + 2] & 0xFF;
            // Example: bytes 0x4D 0x61 0x6E form n = 0x4D616E, whose 6-bit groups 19, 22, 5 and 46
            // give "TWFu".
            int n = (b0 << 16) | (b1 << 8) | b2;
            sb.append(alphabet.charAt((n >>> 18) & 0x3F));
            sb.append(alphabet.charAt((n >>> 12) & 0x3F));
            sb.append(alphabet.charAt((n >>> 6) & 0x3F));
            sb.append(alphabet.charAt(n & 0x3F));
            i += 3;
        }
        int resto = datos.length - i;
        // One leftover byte gives two characters, e.g. 0x4D gives "TQ", plus "==" when padded. Two
        // leftover bytes give three characters and one '='.
        if (resto == 1) {
            int n = (datos[i] & 0xFF) << 16;
            sb.append(alphabet.charAt((n >>> 18) & 0x3F));
            sb.append(alphabet.charAt((n >>> 12) & 0x3F));
            if (padded) {
                sb.append("=="); // Concatenamos el padding
            }
        } else if (resto == 2) {
            int b0 = datos[i] & 0xFF;
            int b1 = datos[i + 1] & 0xFF;
            int n = (b0 << 16) | (b1 << 8);
            sb.append(alphabet.charAt((n >>> 18) & 0x3F));
            sb.append(alphabet.charAt((n >>> 12) & 0x3F));
            sb.append(alphabet.charAt((n >>> 6) & 0x3F));
            if (padded) {
                sb.append('='); // Concatenamos el padding
            }
        }

        return sb.toString();
    }

    public byte[] decode(String s) {
        s.getClass();
        int length = s.length();
        // Padding is optional on input. Any run of trailing '=' is dropped, and the length counts
        // only the data characters.
        while (length > 0 && s.charAt(length - 1) == '=') {
            length--;
        }
        int resto = length % 4;
        // A lone character in the last group carries only 6 bits, which is not enough for a byte,
        // so it is reported through AssertionHelper.fail. null is returned only if that call
        // returns.
        if (resto == 1) {
            AssertionHelper.fail("base64: ultimo grupo incompleto");
            return null;
        }
        // Two leftover characters make one byte and three make two, so "TQ" gives an array of
        // length 1.
        byte[] bs = new byte[length / 4 * 3 + (resto == 2 ? 1 : resto == 3 ? 2 : 0)];
        int acc = 0;
        int bits = 0;
        int pos = 0;
        for (int indice = 0; indice < length; indice++) {
            char c = s.charAt(indice);
            // Characters at or above 128 would fall outside the 128-entry table, so they count as
            // invalid, like any entry holding -1.
            int v = (c < 128) ? ((int[]) decodeTable)[c] : -1;
            if (v < 0) {
                String mensaje = "base64: caracter invalido '" + c + "'";
                throw new IllegalArgumentException(mensaje.toString());
            }
            acc = (acc << 6) | v;
            bits += 6;
            // Each character adds 6 bits, and once 8 are held the top byte is written out and
            // removed. For "TQ": 19, then 19<<6|16 = 1232 with 12 bits, giving byte 1232>>>4 =
            // 0x4D with 4 bits left over, which are dropped at the end.
            if (bits >= 8) {
                bits -= 8;
                bs[pos++] = (byte) (acc >>> bits);
                acc &= (1 << bits) - 1;
            }
        }
        return bs;
    }

    /**
     * This constructor stores a WrappedSource and a DefaultState. encode and decode cast these
     * fields to String and int[], so those two methods need an instance built by the other
     * constructor.
     */
    public Base64Codec(WrappedSource alphabet) {
        this.padded = false;
        this.decodeTable = new DefaultState();
        this.alphabet = alphabet;
    }
}

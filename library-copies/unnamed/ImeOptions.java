/*
 * Immutable value holding input-method settings: single-line and autocorrect flags,
 * capitalization, keyboard type and IME action codes, and hint locales. equals and hashCode both
 * draw on all six fields, toString prints the int codes through name lookups, and DEFAULT is one
 * shared instance built at class load.
 */
package unnamed;

public final class ImeOptions {
    public final boolean singleLine;

    public final int capitalization;

    public final boolean autoCorrect;

    public final int keyboardType;

    public final int imeAction;

    public final HintLocales hintLocales;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, HintLocales hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise every field must match, with hint locales
        // compared through ObjectEquality.equal.
        if (this != other) {
            if (other instanceof ImeOptions) {
                ImeOptions that = (ImeOptions) other;
                if (this.singleLine == that.singleLine) {
                    if (this.capitalization == that.capitalization) {
                        if (this.autoCorrect == that.autoCorrect) {
                            if (this.keyboardType == that.keyboardType) {
                                if (this.imeAction == that.imeAction) {
                                    if (ObjectEquality.equal(this.hintLocales, that.hintLocales)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode, 1231 for true and 1237 for false, times 31, then folds
        // each later field in with multiplier 31; hintLocales must be non-null because its locales
        // field is read.
        int h = Boolean.hashCode(this.singleLine) * 31;
        h = HashMixer.mixInt(this.capitalization, h, 31);
        h = HashUtils.mixBoolean(h, 31, this.autoCorrect);
        h = HashMixer.mixInt(this.keyboardType, h, 31);
        // The absent platformImeOptions contributes nothing, hence 31 * 31.
        h = HashMixer.mixInt(this.imeAction, h, 961);
        return this.hintLocales.locales.hashCode() + h;
    }

    @Override
    public final String toString() {
        boolean singleLine = this.singleLine;
        // Capitalization is printed through tokenBoundaryName and the keyboard and action codes
        // through their own name lookups, so the output shows names rather than raw ints.
        String captName = AppUtilsKt2.tokenBoundaryName(this.capitalization);
        boolean autoCorrect = this.autoCorrect;
        String kbName = KeyboardTypes.nameOf(this.keyboardType);
        String imeName = ImeActions.nameOf(this.imeAction);
        StringBuilder sb = new StringBuilder();
        sb.append("ImeOptions(singleLine=");
        sb.append(singleLine);
        sb.append(", capitalization=");
        sb.append(captName);
        sb.append(", autoCorrect=");
        sb.append(autoCorrect);
        sb.append(", keyboardType=");
        sb.append(kbName);
        sb.append(", imeAction=");
        sb.append(imeName);
        sb.append(", platformImeOptions=null, hintLocales=");
        sb.append(this.hintLocales);
        sb.append(')');
        return sb.toString();
    }

    public static final ImeOptions DEFAULT;

    static {
        // Defaults: not single-line, capitalization 0, autocorrect on, keyboard type 1, IME action
        // 1, and no hint locales.
        ImeOptions instance = new ImeOptions(false, 0, true, 1, 1, HintLocales.EMPTY);
        DEFAULT = instance;
    }
}

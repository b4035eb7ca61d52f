/*
 * Static catalog of background choices: six color palette names in list, and six other names
 * mapped to integer ids in PALETTES. PALETTE_NAMES is built from both. paletteFor turns a palette
 * name into a two-layer GradientBrush from a fixed pair of colors. For a null name, or any name
 * the switch does not list, including the keys of PALETTES, it returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;

public abstract class PaletteCatalog {
    public static final LinkedHashMap<String, Integer> PALETTES;
    public static final ArrayList PALETTE_NAMES;
    public static final float DEFAULT_SIZE = 96.0f;

    static {
        List<String> list = AppUtilsKt2.listOfVararg("oceano", "bosque", "ocaso", "lavanda", "arena", "grafito");
        Pair[] entries = {
                new Pair("puntos", 2131165283),
                new Pair("lineas", 2131165281),
                new Pair("rejilla", 2131165284),
                new Pair("ondas", 2131165282),
                new Pair("hojas", 2131165280),
                new Pair("garabatos", 2131165279)
        };
        // The capacity comes from mapCapacity for six entries; LinkedHashMap keeps insertion
        // order, so its keySet follows the order of entries.
        PALETTES = new LinkedHashMap(Maps.mapCapacity(6));
        Maps.putAll(PALETTES, entries);
        // Built from list and the map's keys, which keep the order in which they were put.
        PALETTE_NAMES = CollectionUtils.concat(list, (Iterable) PALETTES.keySet());
    }

    public static GradientBrush paletteFor(String name) {
        Pair colors = null;
        // A null name skips the switch, since switching on a null String throws
        // NullPointerException.
        if (name != null) {
            switch (name) {
                case "oceano":
                    colors = new Pair(new ArgbColor(ColorFactory.fromArgb(4279592384L)), new ArgbColor(ColorFactory.fromArgb(4278223759L)));
                    break;
                case "bosque":
                    colors = new Pair(new ArgbColor(ColorFactory.fromArgb(4281236786L)), new ArgbColor(ColorFactory.fromArgb(4279983648L)));
                    break;
                case "ocaso":
                    colors = new Pair(new ArgbColor(ColorFactory.fromArgb(4293880832L)), new ArgbColor(ColorFactory.fromArgb(4287106639L)));
                    break;
                case "lavanda":
                    colors = new Pair(new ArgbColor(ColorFactory.fromArgb(4285143962L)), new ArgbColor(ColorFactory.fromArgb(4280825235L)));
                    break;
                case "arena":
                    colors = new Pair(new ArgbColor(ColorFactory.fromArgb(4290554532L)), new ArgbColor(ColorFactory.fromArgb(4287458915L)));
                    break;
                case "grafito":
                    colors = new Pair(new ArgbColor(ColorFactory.fromArgb(4283723386L)), new ArgbColor(ColorFactory.fromArgb(4280693304L)));
                    break;
                default:
                    colors = null;
                    break;
            }
        }

        // Every name the switch does not list ends here as null.
        if (colors == null) {
            return null;
        }

        ArgbColor primary = (ArgbColor) colors.getFirst();
        ArgbColor secondary = (ArgbColor) colors.getSecond();

        // The two layers are primary with withAlpha 0.2 applied and secondary with withAlpha 0.3
        // applied.
        List<ArgbColor> layers = AppUtilsKt2.listOfVararg(
                new ArgbColor(ArgbColor.withAlpha(0.2f, primary.value)),
                new ArgbColor(ArgbColor.withAlpha(0.3f, secondary.value))
        );
        // Packs two 0.0 floats, one into the high 32 bits and one into the low 32 bits.
        long pos = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
        // Packs 0.0 into the high 32 bits and positive infinity into the low 32 bits, passed as
        // the brush's third argument.
        long infBits = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (0xFFFFFFFFL & Float.floatToRawIntBits(Float.POSITIVE_INFINITY));

        return new GradientBrush(layers, pos, infBits);
    }
}

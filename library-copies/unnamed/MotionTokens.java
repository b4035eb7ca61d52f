/*
 * Defines thirty numbered entries of static constants, each spread over five fields that share its
 * number: a FontFamilyHolder (shapeSpec), three packed longs (sizeValue, countValue, alphaValue)
 * and a FontWeightHolder (colorScheme). The static initializer fills the entries in numeric order,
 * building the longs with Futures.spFromDouble or spFromInt and picking one of three weights from
 * FontWeights. No object groups an entry's fields, so callers read them by matching number. Every
 * field is a blank final and so must be assigned exactly once in that block.
 */
package unnamed;

public abstract class MotionTokens {
   /**
    * Weights by entry: standardWeight for 1 to 9 and 13, the emphasized weight copied from
    * colorScheme10 for 10 to 12, 14 to 24 and 28, and the alternate weight for 25 to 27, 29 and
    * 30.
    */
   public static final FontWeightHolder colorScheme1;
   public static final FontWeightHolder colorScheme2;
   public static final FontWeightHolder colorScheme3;
   public static final FontWeightHolder colorScheme4;
   public static final FontWeightHolder colorScheme5;
   public static final FontWeightHolder colorScheme6;
   public static final FontWeightHolder colorScheme7;
   public static final FontWeightHolder colorScheme8;
   public static final FontWeightHolder colorScheme9;
   public static final FontWeightHolder colorScheme10;
   public static final FontWeightHolder colorScheme11;
   public static final FontWeightHolder colorScheme12;
   public static final FontWeightHolder colorScheme13;
   public static final FontWeightHolder colorScheme14;
   public static final FontWeightHolder colorScheme15;
   public static final FontWeightHolder colorScheme16;
   public static final FontWeightHolder colorScheme17;
   public static final FontWeightHolder colorScheme18;
   public static final FontWeightHolder colorScheme19;
   public static final FontWeightHolder colorScheme20;
   public static final FontWeightHolder colorScheme21;
   public static final FontWeightHolder colorScheme22;
   public static final FontWeightHolder colorScheme23;
   public static final FontWeightHolder colorScheme24;
   public static final FontWeightHolder colorScheme25;
   public static final FontWeightHolder colorScheme26;
   public static final FontWeightHolder colorScheme27;
   public static final FontWeightHolder colorScheme28;
   public static final FontWeightHolder colorScheme29;
   public static final FontWeightHolder colorScheme30;
   /**
    * Built with spFromInt; the textual declaration order (1, 10, 11, ...) has no effect because
    * the static block assigns by number. In every entry the count argument is below the size
    * argument, e.g. 57 against 64.0 for entry 4.
    */
   public static final long countValue1;
   public static final long countValue10;
   public static final long countValue11;
   public static final long countValue12;
   public static final long countValue13;
   public static final long countValue14;
   public static final long countValue15;
   public static final long countValue16;
   public static final long countValue17;
   public static final long countValue18;
   public static final long countValue19;
   public static final long countValue2;
   public static final long countValue20;
   public static final long countValue21;
   public static final long countValue22;
   public static final long countValue23;
   public static final long countValue24;
   public static final long countValue25;
   public static final long countValue26;
   public static final long countValue27;
   public static final long countValue28;
   public static final long countValue29;
   public static final long countValue3;
   public static final long countValue30;
   public static final long countValue4;
   public static final long countValue5;
   public static final long countValue6;
   public static final long countValue7;
   public static final long countValue8;
   public static final long countValue9;
   /**
    * All thirty entries are assigned TextDecoration.DEFAULT, so no entry differs in this field.
    */
   public static final FontFamilyHolder shapeSpec1;
   public static final FontFamilyHolder shapeSpec10;
   public static final FontFamilyHolder shapeSpec11;
   public static final FontFamilyHolder shapeSpec12;
   public static final FontFamilyHolder shapeSpec13;
   public static final FontFamilyHolder shapeSpec14;
   public static final FontFamilyHolder shapeSpec15;
   public static final FontFamilyHolder shapeSpec16;
   public static final FontFamilyHolder shapeSpec17;
   public static final FontFamilyHolder shapeSpec18;
   public static final FontFamilyHolder shapeSpec19;
   public static final FontFamilyHolder shapeSpec2;
   public static final FontFamilyHolder shapeSpec20;
   public static final FontFamilyHolder shapeSpec21;
   public static final FontFamilyHolder shapeSpec22;
   public static final FontFamilyHolder shapeSpec23;
   public static final FontFamilyHolder shapeSpec24;
   public static final FontFamilyHolder shapeSpec25;
   public static final FontFamilyHolder shapeSpec26;
   public static final FontFamilyHolder shapeSpec27;
   public static final FontFamilyHolder shapeSpec28;
   public static final FontFamilyHolder shapeSpec29;
   public static final FontFamilyHolder shapeSpec3;
   public static final FontFamilyHolder shapeSpec30;
   public static final FontFamilyHolder shapeSpec4;
   public static final FontFamilyHolder shapeSpec5;
   public static final FontFamilyHolder shapeSpec6;
   public static final FontFamilyHolder shapeSpec7;
   public static final FontFamilyHolder shapeSpec8;
   public static final FontFamilyHolder shapeSpec9;
   /**
    * Built with spFromDouble from whole numbers ranging from 16.0 (entries 3, 11, 12, 18, 26 and
    * 27) up to 64.0 (entries 4 and 19).
    */
   public static final long sizeValue1;
   public static final long sizeValue10;
   public static final long sizeValue11;
   public static final long sizeValue12;
   public static final long sizeValue13;
   public static final long sizeValue14;
   public static final long sizeValue15;
   public static final long sizeValue16;
   public static final long sizeValue17;
   public static final long sizeValue18;
   public static final long sizeValue19;
   public static final long sizeValue2;
   public static final long sizeValue20;
   public static final long sizeValue21;
   public static final long sizeValue22;
   public static final long sizeValue23;
   public static final long sizeValue24;
   public static final long sizeValue25;
   public static final long sizeValue26;
   public static final long sizeValue27;
   public static final long sizeValue28;
   public static final long sizeValue29;
   public static final long sizeValue3;
   public static final long sizeValue30;
   public static final long sizeValue4;
   public static final long sizeValue5;
   public static final long sizeValue6;
   public static final long sizeValue7;
   public static final long sizeValue8;
   public static final long sizeValue9;

   static {
      // The standard and alternate weights are read once into locals and reused, while the
      // emphasized weight is reused by reading colorScheme10 instead.
      FontWeightHolder alternateWeight = FontWeights.ALTERNATE;
      FontWeightHolder standardWeight = FontWeights.STANDARD;
      // These three locals feed entry 1 only; every later entry calls spFromDouble and spFromInt
      // inline.
      long firstSize = Futures.spFromDouble(24.0D);
      long firstCount = Futures.spFromInt(16);
      long firstAlpha = Futures.spFromDouble(0.5D);
      shapeSpec1 = TextDecoration.DEFAULT;
      sizeValue1 = firstSize;
      countValue1 = firstCount;
      alphaValue1 = firstAlpha;
      colorScheme1 = standardWeight;
      shapeSpec2 = TextDecoration.DEFAULT;
      sizeValue2 = Futures.spFromDouble(20.0D);
      countValue2 = Futures.spFromInt(14);
      alphaValue2 = Futures.spFromDouble(0.2D);
      colorScheme2 = standardWeight;
      shapeSpec3 = TextDecoration.DEFAULT;
      sizeValue3 = Futures.spFromDouble(16.0D);
      countValue3 = Futures.spFromInt(12);
      alphaValue3 = Futures.spFromDouble(0.4D);
      colorScheme3 = standardWeight;
      shapeSpec4 = TextDecoration.DEFAULT;
      sizeValue4 = Futures.spFromDouble(64.0D);
      countValue4 = Futures.spFromInt(57);
      // Entry 4's alpha comes from this scratch value instead of a direct spFromDouble call, and
      // checkSpecified runs on it before its number is read; if getValue reads back 0.2, the
      // packed result holds -0.2.
      long baseAlpha = Futures.spFromDouble(0.2D);
      Futures.checkSpecified(baseAlpha);
      // negated value, keeping the unit bits of the original
      alphaValue4 = Futures.pack(-TextUnitMath.getValue(baseAlpha), baseAlpha & 1095216660480L);
      colorScheme4 = standardWeight;
      shapeSpec5 = TextDecoration.DEFAULT;
      sizeValue5 = Futures.spFromDouble(52.0D);
      countValue5 = Futures.spFromInt(45);
      alphaValue5 = Futures.spFromDouble(0.0D);
      colorScheme5 = standardWeight;
      shapeSpec6 = TextDecoration.DEFAULT;
      sizeValue6 = Futures.spFromDouble(44.0D);
      countValue6 = Futures.spFromInt(36);
      alphaValue6 = Futures.spFromDouble(0.0D);
      colorScheme6 = standardWeight;
      shapeSpec7 = TextDecoration.DEFAULT;
      sizeValue7 = Futures.spFromDouble(40.0D);
      countValue7 = Futures.spFromInt(32);
      alphaValue7 = Futures.spFromDouble(0.0D);
      colorScheme7 = standardWeight;
      shapeSpec8 = TextDecoration.DEFAULT;
      sizeValue8 = Futures.spFromDouble(36.0D);
      countValue8 = Futures.spFromInt(28);
      alphaValue8 = Futures.spFromDouble(0.0D);
      colorScheme8 = standardWeight;
      shapeSpec9 = TextDecoration.DEFAULT;
      sizeValue9 = Futures.spFromDouble(32.0D);
      countValue9 = Futures.spFromInt(24);
      alphaValue9 = Futures.spFromDouble(0.0D);
      colorScheme9 = standardWeight;
      shapeSpec10 = TextDecoration.DEFAULT;
      sizeValue10 = Futures.spFromDouble(20.0D);
      countValue10 = Futures.spFromInt(14);
      alphaValue10 = Futures.spFromDouble(0.1D);
      // Later entries copy this weight by reading colorScheme10 itself, and Java accepts that read
      // only because this assignment comes first; moving it below any of those copies stops the
      // class from compiling.
      colorScheme10 = FontWeights.EMPHASIZED;
      shapeSpec11 = TextDecoration.DEFAULT;
      sizeValue11 = Futures.spFromDouble(16.0D);
      countValue11 = Futures.spFromInt(12);
      alphaValue11 = Futures.spFromDouble(0.5D);
      colorScheme11 = colorScheme10;
      shapeSpec12 = TextDecoration.DEFAULT;
      sizeValue12 = Futures.spFromDouble(16.0D);
      countValue12 = Futures.spFromInt(11);
      alphaValue12 = Futures.spFromDouble(0.5D);
      colorScheme12 = colorScheme10;
      shapeSpec13 = TextDecoration.DEFAULT;
      sizeValue13 = Futures.spFromDouble(28.0D);
      countValue13 = Futures.spFromInt(22);
      alphaValue13 = Futures.spFromDouble(0.0D);
      colorScheme13 = standardWeight;
      shapeSpec14 = TextDecoration.DEFAULT;
      sizeValue14 = Futures.spFromDouble(24.0D);
      countValue14 = Futures.spFromInt(16);
      alphaValue14 = Futures.spFromDouble(0.2D);
      colorScheme14 = colorScheme10;
      shapeSpec15 = TextDecoration.DEFAULT;
      sizeValue15 = Futures.spFromDouble(20.0D);
      countValue15 = Futures.spFromInt(14);
      alphaValue15 = Futures.spFromDouble(0.1D);
      colorScheme15 = colorScheme10;
      shapeSpec16 = TextDecoration.DEFAULT;
      sizeValue16 = Futures.spFromDouble(24.0D);
      countValue16 = Futures.spFromInt(16);
      alphaValue16 = Futures.spFromDouble(0.15D);
      colorScheme16 = colorScheme10;
      shapeSpec17 = TextDecoration.DEFAULT;
      sizeValue17 = Futures.spFromDouble(20.0D);
      countValue17 = Futures.spFromInt(14);
      alphaValue17 = Futures.spFromDouble(0.25D);
      colorScheme17 = colorScheme10;
      shapeSpec18 = TextDecoration.DEFAULT;
      sizeValue18 = Futures.spFromDouble(16.0D);
      countValue18 = Futures.spFromInt(12);
      alphaValue18 = Futures.spFromDouble(0.4D);
      colorScheme18 = colorScheme10;
      shapeSpec19 = TextDecoration.DEFAULT;
      // Entries 19 to 24 repeat the size and count pairs of entries 4 to 9 (64/57 down to 32/24)
      // but take the emphasized weight, and entry 19's alpha is zero where entry 4's is negative.
      sizeValue19 = Futures.spFromDouble(64.0D);
      countValue19 = Futures.spFromInt(57);
      // Entries 19 to 24 and 28 build their zero alpha with spFromInt(0), while entries 5 to 9 and
      // 13 use spFromDouble(0.0D).
      alphaValue19 = Futures.spFromInt(0);
      colorScheme19 = colorScheme10;
      shapeSpec20 = TextDecoration.DEFAULT;
      sizeValue20 = Futures.spFromDouble(52.0D);
      countValue20 = Futures.spFromInt(45);
      alphaValue20 = Futures.spFromInt(0);
      colorScheme20 = colorScheme10;
      shapeSpec21 = TextDecoration.DEFAULT;
      sizeValue21 = Futures.spFromDouble(44.0D);
      countValue21 = Futures.spFromInt(36);
      alphaValue21 = Futures.spFromInt(0);
      colorScheme21 = colorScheme10;
      shapeSpec22 = TextDecoration.DEFAULT;
      sizeValue22 = Futures.spFromDouble(40.0D);
      countValue22 = Futures.spFromInt(32);
      alphaValue22 = Futures.spFromInt(0);
      colorScheme22 = colorScheme10;
      shapeSpec23 = TextDecoration.DEFAULT;
      sizeValue23 = Futures.spFromDouble(36.0D);
      countValue23 = Futures.spFromInt(28);
      alphaValue23 = Futures.spFromInt(0);
      colorScheme23 = colorScheme10;
      shapeSpec24 = TextDecoration.DEFAULT;
      sizeValue24 = Futures.spFromDouble(32.0D);
      countValue24 = Futures.spFromInt(24);
      alphaValue24 = Futures.spFromInt(0);
      colorScheme24 = colorScheme10;
      shapeSpec25 = TextDecoration.DEFAULT;
      // Entries 25 to 27 match entries 10 to 12 in size, count and alpha (20/14/0.1, 16/12/0.5,
      // 16/11/0.5) and differ only in taking the alternate weight.
      sizeValue25 = Futures.spFromDouble(20.0D);
      countValue25 = Futures.spFromInt(14);
      alphaValue25 = Futures.spFromDouble(0.1D);
      // Reads FontWeights.ALTERNATE directly, while entries 26, 27, 29 and 30 use the
      // alternateWeight local read at the top of the block.
      colorScheme25 = FontWeights.ALTERNATE;
      shapeSpec26 = TextDecoration.DEFAULT;
      sizeValue26 = Futures.spFromDouble(16.0D);
      countValue26 = Futures.spFromInt(12);
      alphaValue26 = Futures.spFromDouble(0.5D);
      colorScheme26 = alternateWeight;
      shapeSpec27 = TextDecoration.DEFAULT;
      sizeValue27 = Futures.spFromDouble(16.0D);
      countValue27 = Futures.spFromInt(11);
      alphaValue27 = Futures.spFromDouble(0.5D);
      colorScheme27 = alternateWeight;
      shapeSpec28 = TextDecoration.DEFAULT;
      sizeValue28 = Futures.spFromDouble(28.0D);
      countValue28 = Futures.spFromInt(22);
      alphaValue28 = Futures.spFromInt(0);
      // Entry 28 takes the emphasized weight from colorScheme10 between two alternate-weight runs,
      // and its size and count repeat entry 13's 28/22.
      colorScheme28 = colorScheme10;
      shapeSpec29 = TextDecoration.DEFAULT;
      sizeValue29 = Futures.spFromDouble(24.0D);
      countValue29 = Futures.spFromInt(16);
      alphaValue29 = Futures.spFromDouble(0.15D);
      colorScheme29 = alternateWeight;
      shapeSpec30 = TextDecoration.DEFAULT;
      sizeValue30 = Futures.spFromDouble(20.0D);
      countValue30 = Futures.spFromInt(14);
      alphaValue30 = Futures.spFromDouble(0.1D);
      colorScheme30 = alternateWeight;
   }


   /**
    * Declared after the static block that assigns them, which Java permits because each use there
    * is the left side of a plain assignment; reading any of these fields inside that block would
    * be an illegal forward reference.
    */
   public static final long alphaValue1;
   public static final long alphaValue10;
   public static final long alphaValue11;
   public static final long alphaValue12;
   public static final long alphaValue13;
   public static final long alphaValue14;
   public static final long alphaValue15;
   public static final long alphaValue16;
   public static final long alphaValue17;
   public static final long alphaValue18;
   public static final long alphaValue19;
   public static final long alphaValue2;
   public static final long alphaValue20;
   public static final long alphaValue21;
   public static final long alphaValue22;
   public static final long alphaValue23;
   public static final long alphaValue24;
   public static final long alphaValue25;
   public static final long alphaValue26;
   public static final long alphaValue27;
   public static final long alphaValue28;
   public static final long alphaValue29;
   public static final long alphaValue3;
   public static final long alphaValue30;
   public static final long alphaValue4;
   public static final long alphaValue5;
   public static final long alphaValue6;
   public static final long alphaValue7;
   public static final long alphaValue8;
   public static final long alphaValue9;
}

/*
 * Builds a 101-entry easing table at class load and answers lookups by linear interpolation
 * between neighbouring entries. For each step i/100, the static block bisects for the parameter t
 * at which the first cubic equals the step. It then stores the second cubic evaluated at that t.
 * Entries 0 to 99 come from the loop and entry 100 is set to 1. lookup clamps its input to [0, 1]
 * and returns an EasingSample built from the interpolated value and the local slope.
 */
package unnamed;

public abstract class CubicBezierEasing {
   public static final float[] cubicBezierTable = new float[101];

   static {
      // Both curves are bisected for evenly spaced inputs; the lower bounds carry over from step to step
      float[] yTable = new float[101];
      float lowerT = 0.0F;
      float lowerY = 0.0F;

      for (int i = 0; i < 100; i++) {
         float progress = i / 100.0F;
         float upperT = 1.0F;

         float t;
         float oneMinusT;
         float threeTOneMinusT;
         float tCubed;
         while (true) {
            t = (upperT - lowerT) / 2.0F + lowerT;
            oneMinusT = 1.0F - t;
            threeTOneMinusT = t * 3.0F * oneMinusT;
            tCubed = t * t * t;
            float prediction = (t * 0.35000002F + oneMinusT * 0.175F) * threeTOneMinusT + tCubed;
            // The search stops once the curve value is within 1e-5 of the target; otherwise the
            // bracket is halved on the side that overshoots.
            if (Math.abs(prediction - progress) < 1.0E-5) {
               break;
            }

            if (prediction > progress) {
               upperT = t;
               continue;
            }
            lowerT = t;
         }

         // This evaluates the second cubic at the t just found, giving the table value for step i.
         cubicBezierTable[i] = (oneMinusT * 0.5F + t) * threeTOneMinusT + tCubed;
         float upperY = 1.0F;

         float y;
         float oneMinusY;
         float threeYOneMinusY;
         float yCubed;
         while (true) {
            y = (upperY - lowerY) / 2.0F + lowerY;
            oneMinusY = 1.0F - y;
            threeYOneMinusY = y * 3.0F * oneMinusY;
            yCubed = y * y * y;
            float prediction = (oneMinusY * 0.5F + y) * threeYOneMinusY + yCubed;
            if (Math.abs(prediction - progress) < 1.0E-5) {
               break;
            }

            if (prediction > progress) {
               upperY = y;
               continue;
            }
            lowerY = y;
         }

         yTable[i] = (y * 0.35000002F + oneMinusY * 0.175F) * threeYOneMinusY + yCubed;
      }

      yTable[100] = 1.0F;
      cubicBezierTable[100] = 1.0F;
   }

   public static EasingSample lookup(float fraction) {
      float clampedFraction = SharedUtils.clampFloat(fraction, 0.0F, 1.0F);
      int lowerBound = (int)(clampedFraction * 100.0F);
      float yDerivative = 1.0F;
      float lowerX = 0.0F;
      // An input of exactly 1 maps to index 100, which has no upper neighbour, so that case
      // returns a sample built from 1 and 0 right away.
      if (lowerBound >= 100) {
         return new EasingSample(yDerivative, lowerX);
      } else {
         lowerX = lowerBound / 100.0F;
         float upperX = (lowerBound + 1) / 100.0F;
         float lowerY = cubicBezierTable[lowerBound];
         float upperY = cubicBezierTable[lowerBound + 1];
         // The slope is the difference of neighbouring entries divided by 0.01. For example,
         // fraction 0.255 uses entries 25 and 26, and the result is entry 25 plus 0.005 times that
         // slope.
         yDerivative = (upperY - lowerY) / (upperX - lowerX);
         float y = lowerY + (clampedFraction - lowerX) * yDerivative;
         return new EasingSample(y, yDerivative);
      }
   }
}

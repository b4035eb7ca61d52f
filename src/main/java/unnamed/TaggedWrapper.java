package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The app's DataOutput-style binary codec for the export archive's manifest: kind 10 writes
 * big-endian ints and modified-UTF-8 strings into a ByteArrayBuilder (PrivChatExporter), kind 24
 * reads them back from a byte array (PaintWrapper). The library kinds merged into this class are in
 * librarycopy/TaggedWrapper.
 */
public final class TaggedWrapper {
   public final byte kind;
   public Object delegate;

   public void writeInt(int value) {
      ByteArrayBuilder out = (ByteArrayBuilder) this.delegate;
      out.write(value >>> 24);
      out.write(value >>> 16);
      out.write(value >>> 8);
      out.write(value);
   }

   public void writeUtf(String text) {
      ByteArrayBuilder out = (ByteArrayBuilder) this.delegate;
      text.getClass();
      int length = text.length();
      int utfLength = 0;
      for (int i = 0; i < length; i++) {
         char c = text.charAt(i);
         int charLength = 1;
         if ('\u0001' > c || c >= '\u0080') {
            charLength = c <= '\u07ff' ? 2 : 3;
         }
         utfLength += charLength;
      }

      if (utfLength <= 65535) {
         out.write(utfLength >>> 8);
         out.write(utfLength);
         int textLength = text.length();
         for (int i = 0; i < textLength; i++) {
            char c = text.charAt(i);
            if ('\u0001' <= c && c < '\u0080') {
               out.write(c);
            } else if (c <= '\u07ff') {
               out.write(c >> 6 | 0xc0);
               out.write(c & 0x3f | 0x80);
            } else {
               out.write(c >> 12 | 0xe0);
               out.write(c >> 6 & 0x3f | 0x80);
               out.write(c & 0x3f | 0x80);
            }
         }
         return;
      }
      Logger.warn(MessageText.build("cadena de ", utfLength, " bytes: writeUTF no admite mas de 65535"));
   }

   public int readInt() {
      return readUnsignedByte() << 24 | (readUnsignedByte() << 16 | (readUnsignedByte() << 8 | readUnsignedByte()));
   }

   public int readUnsignedByte() {
      try {
         ByteReader reader = (ByteReader) this.delegate;
         if (!reader.hasRemaining()) {
            throw new EOFException("se acabaron los datos");
         }
         return reader.readByte() & 0xff;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public String readUtf() {
      int utfLength = readUnsignedByte() << 8 | readUnsignedByte();
      StringBuilder builder = new StringBuilder(utfLength);
      int count = 0;
      while (count < utfLength) {
         int first = readUnsignedByte();
         int next = count + 1;
         if (first < 128) {
            builder.append((char) first);
            count = next;
            continue;
         }
         if ((first & 0xe0) == 192) {
            if (next < utfLength) {
               int second = readUnsignedByte();
               count += 2;
               if ((second & 0xc0) == 128) {
                  builder.append((char) ((first & 0x1f) << 6 | second & 0x3f));
                  continue;
               }
               Logger.warn("UTF malformado");
               return null;
            }
            Logger.warn("UTF malformado");
            return null;
         }
         if ((first & 0xf0) == 224) {
            if (count + 2 < utfLength) {
               int second = readUnsignedByte();
               int third = readUnsignedByte();
               count += 3;
               if ((second & 0xc0) == 128 && (third & 0xc0) == 128) {
                  builder.append((char) ((first & 0xf) << 12 | (second & 0x3f) << 6 | third & 0x3f));
                  continue;
               }
               Logger.warn("UTF malformado");
               return null;
            }
            Logger.warn("UTF malformado");
            return null;
         }
         Logger.warn("UTF malformado");
         return null;
      }
      return builder.toString();
   }

   public TaggedWrapper(byte kind) {
      this.kind = kind;
      switch (kind) {
         case 10:
            delegate = new ByteArrayBuilder(256);
            return;
      }
   }

   public TaggedWrapper(byte[] bytes) {
      this.kind = 24;
      delegate = new ByteReader(bytes, 0, bytes.length);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
/*
 * Computes the total byte size of a file or a directory tree; the static computation does not use
 * the held Context.
 */
package app.payment.errors;

import android.content.Context;

import java.io.File;

public final class FileSizeCalculator {
   public final Context context;

   public FileSizeCalculator(Context context) {
      this.context = context;
   }

   public static long computeSize(File file) {
      if (!file.isDirectory()) {
         return file.length();
      } else {
         // A directory's size is the sum of its children, computed recursively, and a null listing
         // adds 0. For example, 10- and 20-byte files plus a nested 5-byte file give 35.
         long sum = 0L;
         File[] files = file.listFiles();
         if (files != null) {
            for(int i = 0; i < files.length; ++i) {
               sum += computeSize(files[i]);
            }
         }

         return sum;
      }
   }
}

/*
 * Builds the fixed framing for console text output. The constructor reads the console background
 * colour from resources and bakes its RGB value into a header string. format wraps each line in a
 * decoded prefix and suffix and passes it through the printer's tag for one of two severities. The
 * choice of severity depends on whether the line starts with a marker. The four static styles are
 * built once, when the class loads, from decoded strings.
 */
package app.actions3;

import dev.valnono.adbappcontrol.R;

import app.config.Severity;
import highlight.HelloParams;
import app.icons.ResourceHelper;
import app.strings.StringDecoder;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class ConsoleTheme {
   public static final lllIlili.IIiIilllI_2 errorStyle;
   public static final lllIlili.IIiIilllI_2 infoStyle;
   public static final lllIlili.IIiIilllI_2 promptStyle;
   public static final lllIlili.IIiIilllI_2 warningStyle;
   public int color;
   public final String footer;
   public final String header;
   public final HelloParams printer;

   static {
      // Runs first in the initializer so that every later decode call, each of which reads
      // StringDecoder.strings, comes after it.
      StringDecoder.prepare(-182634410265770L);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Pattern.compile(StringDecoder.decode(-180830524001450L, StringDecoder.strings)), "compile(...)");
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Pattern.compile(StringDecoder.decode(-206518723398826L, StringDecoder.strings)), "compile(...)");
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Pattern.compile(StringDecoder.decode(-205779989023914L, StringDecoder.strings)), "compile(...)");
      promptStyle = new lllIlili.IIiIilllI_2(StringDecoder.decode(-205900248108202L, StringDecoder.strings));
      errorStyle = new lllIlili.IIiIilllI_2(StringDecoder.decode(-206153651178666L, StringDecoder.strings));
      warningStyle = new lllIlili.IIiIilllI_2(StringDecoder.decode(-206059161898154L, StringDecoder.strings));
      infoStyle = new lllIlili.IIiIilllI_2(StringDecoder.decode(-205191578504362L, StringDecoder.strings));
   }

   public ConsoleTheme(HelloParams printer, ResourceHelper resources) {
      StringDecoder.decode(-178103219768490L, StringDecoder.strings);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, StringDecoder.decode(-178004435520682L, StringDecoder.strings));
      this.printer = printer;
      String prefix = StringDecoder.decode(-177106787355818L, StringDecoder.strings);
      // getColor returns a packed ARGB int with alpha in the top eight bits. For example,
      // 0xFF202020 becomes 0x202020 after the mask below.
      int background = resources.context.getColor(R.color.console_background);
      String colorFormat = StringDecoder.decode(-232851167890602L, StringDecoder.strings);
      Object[] args = new Object[1];
      // keep only the RGB part of the color
      args[0] = background & 0xffffff;
      // Arrays.copyOf with length 1 yields an equal one-element array, so the decoded format
      // string receives exactly the masked colour as its single argument.
      String colorText = String.format(colorFormat, Arrays.copyOf(args, 1));
      StringDecoder.decode(-232825398086826L, StringDecoder.strings);
      // trimIndent removes the common leading indentation and any blank first and last lines of
      // the joined text. The header is therefore the prefix, the formatted colour and the decoded
      // tail with that indentation stripped.
      this.header = kotlin.text.StringsKt.trimIndent(prefix + colorText + StringDecoder.decode(-184580030450858L, StringDecoder.strings));
      this.footer = StringDecoder.decode(-184631570058410L, StringDecoder.strings);
   }

   public final String format(String line) {
      // lines matching the marker get the notice style, all others the info style
      boolean notice = kotlin.text.StringsKt.startsWith(line, StringDecoder.decode(-183794051435690L, StringDecoder.strings), false);
      HelloParams printer = this.printer;
      if (notice) {
         return StringDecoder.decode(-183991619931306L, StringDecoder.strings)
               + printer.tagFor(Severity.NOTICE).format(line)
               + StringDecoder.decode(-183897130650794L, StringDecoder.strings);
      }

      // Every line that fails the marker test, including an empty line, takes the INFO tag between
      // its own decoded prefix and suffix.
      return StringDecoder.decode(-183944375291050L, StringDecoder.strings)
            + printer.tagFor(Severity.INFO).format(line)
            + StringDecoder.decode(-184056044440746L, StringDecoder.strings);
   }
}

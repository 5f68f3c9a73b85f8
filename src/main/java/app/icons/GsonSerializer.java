package app.icons;

import com.google.gson.reflect.TypeToken;

import app.crypt.CryptoService;
import app.strings.StringDecoder;

import java.io.StringReader;
import java.util.Objects;

/**
 * One shared instance handles compact output and parsing; pretty output builds a separate one on
 * each call.
 */
public final class GsonSerializer implements CryptoService {
    public final IlIIlillIl.IIiIilllI_2 gson = new IlIIlillIl.illIlllii_2().IllIiIll();

    @Override
    public final String describe(Object blob, boolean pretty) {
        if (pretty) {
            // The style is set on a fresh builder, so the shared gson field keeps its default
            // output.
            IlIIlillIl.illIlllii_2 builder = new IlIIlillIl.illIlllii_2();
            IlIIlillIl.liliIii_2 style = IlIIlillIl.liliIii_2.ilIlilii;
            Objects.requireNonNull(style);
            builder.ilIIIII = style;
            String json = builder.IllIiIll().ilIlilii(blob);
            return json;
        }
        String json = this.gson.ilIlilii(blob);
        return json;
    }

    @Override
    public final Object resolve(Class type, String raw) {
        String[] table = StringDecoder.table;
        StringDecoder.decode(-208880955411626L, table);
        StringDecoder.decode(-208790761098410L, table);
        IlIIlillIl.IIiIilllI_2 regularGson = this.gson;
        // A raw Class carries no generic arguments, so element types of generic collections are
        // not known to the parser.
        TypeToken typeToken = TypeToken.get(type);
        Object value = regularGson.iIlIiilli(new StringReader(raw), typeToken);
        return value;
    }
}

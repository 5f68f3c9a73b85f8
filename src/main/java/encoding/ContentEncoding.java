package encoding;

/** Stands for the gzip content encoder of Ktor's compression: its Content-Encoding name. */
public interface ContentEncoding {
    String NAME = "gzip";
}

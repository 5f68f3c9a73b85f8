package streams;

/** Stands for kotlinx.coroutines.flow.Flow (see flow.Flow). */
public interface DataStream extends flow.Flow {
}

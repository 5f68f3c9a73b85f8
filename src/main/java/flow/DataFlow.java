package flow;

/** Stands for kotlinx.coroutines.flow.Flow (see flow.Flow). */
public interface DataFlow extends flow.Flow {
}

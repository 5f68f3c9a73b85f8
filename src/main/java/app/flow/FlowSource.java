package app.flow;

/** Stands for kotlinx.coroutines.flow.Flow (see flow.Flow). */
public interface FlowSource extends flow.Flow {
}

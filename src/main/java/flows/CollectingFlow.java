package flows;

/** Stands for kotlinx.coroutines.flow.Flow (see flow.Flow). */
public interface CollectingFlow extends flow.Flow {
}

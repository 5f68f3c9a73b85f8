package placeholder;

/** Product of LambdaDispatcher id 24: declares no members, only its type is used. */
public final class EmptyMarker {
}

package app.layout;

/** A layout element that other elements sit in; their parent. */
public class AuthInfoBuilder extends AccountInfoBuilder {
}

package auth3

/** An error the auth API answers with: its message for the user, when it has one. */
abstract class AuthError {
    abstract val errorMessage: String?
}

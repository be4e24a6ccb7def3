/*
 * The reply has getters only, with no setters and no constructor arguments, so a field stays null
 * unless it is filled by reflection, as a JSON reader does. The names keep the reply's snake_case
 * keys.
 */
package com.veldaZo.entities;

/**
 * The backend's answer; each call fills only the fields it has.
 */
public class Response {

    private String message;
    private String auth_token;
    private String email;
    private String description;
    private String updated_at;

    public String getMessage() {
        return message;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public String getEmail() {
        return email;
    }

    public String getDescription() {
        return description;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}

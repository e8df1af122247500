/*
 * Holds the signed-in user's profile fields and serves them to the account screen: getNickName
 * returns name, while both getEmail and getResidentId return the e-mail, so changing email changes
 * both.
 */
package app.vehicle.model;

public final class UserProfile2 {
    /**
     * Defaults to 1 for each instance.
     */
    public int id = 1;

    public String userId;

    public String email;

    public String name;

    public String mobileNumber;

    public String birthday;

    /**
     * status and the string fields have no defaults here: they are 0 and null until set.
     */
    public int status;

    public String lang;

    public String country;

    public String dialect;

    public boolean social;

    public String photoPath;

    /**
     * Prints every field, social included, so the output carries the e-mail and mobile number.
     */
    @Override
    public String toString() {
        return "UserProfile{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", email='" + email + '\'' +
                ", name='" + name + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", birthday='" + birthday + '\'' +
                ", status=" + status +
                ", lang='" + lang + '\'' +
                ", country='" + country + '\'' +
                ", dialect='" + dialect + '\'' +
                ", social='" + social + '\'' +
                ", photoPath='" + photoPath + '\'' +
                '}';
    }


    public String getEmail() {
        return email;
    }

    /** The name the account screen shows for the user (the profile's name). */
    public String getNickName() {
        return name;
    }

    /** The account's login id as the account screen shows it (the profile's e-mail). */
    public String getResidentId() {
        return email;
    }
}

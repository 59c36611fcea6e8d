/*
 * Holds a resolver reply: a payload path, a service id, a result string and a list of payoffs.
 * Each payoff carries an action token and type, content, description, title, subtitle and image,
 * all as strings. Jackson's @JsonGetter gives every getter a capitalized JSON property name, so
 * getPayloadPath is written as "PayloadPath". The toString methods nest, so printing a reply also
 * prints every payoff.
 */
package lanletra.electrode.scanner;

import com.fasterxml.jackson.annotation.JsonGetter;

import java.util.List;

@SuppressWarnings({"WeakerAccess"})
public class DigimarcResolverResponse {

    private
    String payloadPath;

    private String serviceId;

    private String result;

    // May be null; toString then prints "payoffs=null".
    private List<Payoff> payoffs;

    // The annotation's name sets the JSON property name, overriding the lower-case name Jackson
    // would derive from the getter.
    @JsonGetter("PayloadPath")
    public String getPayloadPath() {
        return payloadPath;
    }

    @JsonGetter("ServiceId")
    public String getServiceId() {
        return serviceId;
    }

    @JsonGetter("Result")
    public String getResult() {
        return result;
    }

    @JsonGetter("Payoffs")
    public List<Payoff> getPayoffs() {
        // Returns the stored list itself, not a copy.
        return payoffs;
    }


    @Override
    public String toString() {
        // Null string fields still print inside quotes, e.g. payloadPath='null'.
        return "DigimarcResolverResponse{" +
                "payloadPath='" + payloadPath + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", result='" + result + '\'' +
                ", payoffs=" + payoffs +
                '}';
    }

    // Static, so Jackson can create it without an instance of the outer class.
    public static class Payoff {
        private String actionToken;

        private String actionType;

        private String content;

        private String description;

        private String title;

        private String subtitle;

        private String image;


        /**
         * Follows the same capitalized naming as the outer class's getters.
         */
        @JsonGetter("ActionToken")
        public String getActionToken() {
            return actionToken;
        }

        @JsonGetter("ActionType")
        public String getActionType() {
            return actionType;
        }

        @JsonGetter("Content")
        public String getContent() {
            return content;
        }

        @JsonGetter("Description")
        public String getDescription() {
            return description;
        }

        @JsonGetter("Title")
        public String getTitle() {
            return title;
        }

        @JsonGetter("Subtitle")
        public String getSubtitle() {
            return subtitle;
        }

        @JsonGetter("Image")
        public String getImage() {
            return image;
        }

        @Override
        public String toString() {
            // Called for each element when the outer toString prints the payoffs list.
            return "Payoff{" +
                    "actionToken='" + actionToken + '\'' +
                    ", actionType='" + actionType + '\'' +
                    ", content='" + content + '\'' +
                    ", description='" + description + '\'' +
                    ", title='" + title + '\'' +
                    ", subtitle='" + subtitle + '\'' +
                    ", image='" + image + '\'' +
                    '}';
        }
    }

}

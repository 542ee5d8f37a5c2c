// Stand-in for the app server's questionnaire, satisfaction and feedback endpoints: a user's
// questionnaires (seed.json "questionnaires": survey id, task, state) and the surveys' questions
// ("surveys"), answered natively (survey/...) or on the web page behind QUESTIONNAIRE_ADDRESS; the
// satisfaction question after paying ("problems") and its rating; feedback ("feedbacks"). Answers
// are kept in that state, and an answered questionnaire turns COMPLETE.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.array;

class QuestionnaireApi {

    private static final String COMPLETE = "COMPLETE";

    private final JsonObject seed;

    private QuestionnaireApi(JsonObject seed) {
        this.seed = seed;
    }

    /** Registers the questionnaire, satisfaction and feedback routes on the backend. */
    static void register(Backend b, JsonObject seed) {
        QuestionnaireApi api = new QuestionnaireApi(seed);
        b.user("GET", Backend.API + "survey/detail/", api::detail);
        b.user("GET", Backend.API + "survey/status/", api::status);
        b.user("POST", Backend.API + "survey/open/", api::open);
        b.user("POST", Backend.API + "survey/answer/", api::answer);
        b.user("GET", "app/h5/questionnaire.html", api::page);
        b.user("POST", "app/h5/questionnaire.html", api::pageAnswer);
        b.user("GET", Backend.API + "questionnaire/problem/", api::problem);
        b.user("POST", Backend.API + "questionnaire/answer/", api::rate);
        b.user("POST", Backend.API + "feedback/submit/", api::feedback);
    }

    /** SurveyQuestionnaireModel: the cover and the questions (id, title, type, options "A|B", required). */
    private Object detail(Backend.Req r) {
        return survey(r.longParam("surveyId", 0));
    }

    /** Whether the user may fill the questionnaire in: an error once it is answered. */
    private Object status(Backend.Req r) {
        questionnaire(r, r.longParam("questionnaireId", 0));
        return false;
    }

    /** Notes when the user opened the questionnaire (from the push optionId). */
    private Object open(Backend.Req r) {
        JsonObject q = mine(r, r.longParam("surveyId", 0));
        if (q == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "问卷不存在");
        }
        q.addProperty("openTime", System.currentTimeMillis());
        q.addProperty("pushId", r.longParam("optionId", 0));
        return true;
    }

    /** Keeps the answers [{questionId, answer}] and completes the questionnaire. */
    private Object answer(Backend.Req r) {
        JsonArray answers = r.json != null && r.json.isJsonObject() && r.json.getAsJsonObject().has("answers")
                ? r.json.getAsJsonObject().getAsJsonArray("answers") : new JsonArray();
        Map<Long, String> byQuestion = new HashMap<>();
        for (JsonElement e : answers) {
            JsonObject a = e.getAsJsonObject();
            byQuestion.put(a.get("questionId").getAsLong(), a.has("answer") ? a.get("answer").getAsString() : "");
        }
        keep(r, r.longParam("surveyId", 0), byQuestion);
        return true;
    }

    /** The web questionnaire (?access_token=&id=): a form of the survey's questions. */
    private Object page(Backend.Req r) {
        long id = r.longParam("id", 0);
        JsonObject q;
        JsonObject survey;
        try {
            q = questionnaire(r, id);
            survey = survey(id);
        } catch (Backend.ApiError e) {
            return new Backend.Html(head("问卷调查") + "<p>" + escape(e.getMessage()) + "</p></body></html>");
        }
        StringBuilder html = new StringBuilder(head(str(survey, "title")));
        html.append("<form method=\"post\" action=\"questionnaire.html?access_token=")
                .append(escape(r.param("access_token"))).append("&amp;id=").append(q.get("id").getAsLong()).append("\">");
        int n = 1;
        for (JsonElement e : survey.getAsJsonArray("questions")) {
            JsonObject question = e.getAsJsonObject();
            String name = "q" + question.get("id").getAsLong();
            boolean required = question.get("required").getAsBoolean();
            html.append("<p>").append(n++).append(". ").append(escape(str(question, "title")))
                    .append(required ? "（必答）" : "").append("</p>");
            String type = str(question, "type");
            if ("TEXT".equals(type)) {
                html.append("<textarea name=\"").append(name).append("\"").append(required ? " required" : "")
                        .append("></textarea>");
                continue;
            }
            String[] options = str(question, "options").split("\\|");
            for (int i = 0; i < options.length; i++) {
                boolean check = "CHECK".equals(type);
                html.append("<label><input type=\"").append(check ? "checkbox" : "radio").append("\" name=\"")
                        .append(check ? name + "_" + i : name).append("\" value=\"").append(escape(options[i]))
                        .append("\"").append(required && !check ? " required" : "").append("> ")
                        .append(escape(options[i])).append("</label><br>");
            }
        }
        html.append("<button type=\"submit\">提交</button></form></body></html>");
        return new Backend.Html(html.toString());
    }

    /** The web form's answers: CHECK options come as q<id>_<index>, joined with "|" in option order. */
    private Object pageAnswer(Backend.Req r) {
        long id = r.longParam("id", 0);
        Map<Long, String> byQuestion = new HashMap<>();
        try {
            for (JsonElement e : survey(id).getAsJsonArray("questions")) {
                JsonObject question = e.getAsJsonObject();
                long qid = question.get("id").getAsLong();
                StringBuilder answer = new StringBuilder(r.param("q" + qid));
                String[] options = str(question, "options").split("\\|");
                for (int i = 0; i < options.length; i++) {
                    String chosen = r.param("q" + qid + "_" + i);
                    if (!chosen.isEmpty()) {
                        answer.append(answer.length() > 0 ? "|" : "").append(chosen);
                    }
                }
                byQuestion.put(qid, answer.toString());
            }
            keep(r, id, byQuestion);
            return new Backend.Html(head("提交成功") + "<p>提交成功，感谢您参与本次问卷调查。</p></body></html>");
        } catch (Backend.ApiError e) {
            return new Backend.Html(head("提交失败") + "<p>" + escape(e.getMessage()) + "</p></body></html>");
        }
    }

    /** ProblemMessageModel {questionId, triggerTime, name, result} of the user's task; null when none. */
    private Object problem(Backend.Req r) {
        long taskId = r.longParam("taskId", 0);
        for (JsonObject p : mine(r, "problems")) {
            if (p.get("taskId").getAsLong() == taskId) {
                return p;
            }
        }
        return null;
    }

    /** The rating of a satisfaction question: "0" dissatisfied, "1" satisfied. */
    private Object rate(Backend.Req r) {
        String result = r.param("result");
        if (!"0".equals(result) && !"1".equals(result)) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "请选择满意或不满意");
        }
        long questionId = r.longParam("questionId", 0);
        for (JsonObject p : mine(r, "problems")) {
            if (p.get("questionId").getAsLong() == questionId) {
                p.addProperty("result", result);
                return null;
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "评价的问题不存在");
    }

    private Object feedback(Backend.Req r) {
        String content = r.param("content");
        if (content.isEmpty()) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "请输入您的意见");
        }
        JsonObject f = new JsonObject();
        f.addProperty("userId", r.user.get("id").getAsLong());
        f.addProperty("content", content);
        f.addProperty("createTime", System.currentTimeMillis());
        array(seed, "feedbacks").add(f);
        return null;
    }

    // ---- state ----

    /** Stores the answers once every required question has one; the questionnaire turns COMPLETE. */
    private void keep(Backend.Req r, long id, Map<Long, String> byQuestion) {
        JsonObject q = questionnaire(r, id);
        JsonArray kept = new JsonArray();
        for (JsonElement e : survey(id).getAsJsonArray("questions")) {
            JsonObject question = e.getAsJsonObject();
            long qid = question.get("id").getAsLong();
            String answer = byQuestion.getOrDefault(qid, "").trim();
            if (answer.isEmpty() && question.get("required").getAsBoolean()) {
                throw new Backend.ApiError(Backend.BAD_INPUT, "请回答所有必答题");
            }
            JsonObject a = new JsonObject();
            a.addProperty("questionId", qid);
            a.addProperty("answer", answer);
            kept.add(a);
        }
        q.add("answers", kept);
        q.addProperty("state", COMPLETE);
    }

    /** The user's questionnaire that may still be answered. */
    private JsonObject questionnaire(Backend.Req r, long id) {
        JsonObject q = mine(r, id);
        if (q == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "问卷不存在");
        }
        if (COMPLETE.equals(str(q, "state"))) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "您已提交过该问卷");
        }
        return q;
    }

    private JsonObject mine(Backend.Req r, long id) {
        for (JsonObject q : mine(r, "questionnaires")) {
            if (q.get("id").getAsLong() == id) {
                return q;
            }
        }
        return null;
    }

    private List<JsonObject> mine(Backend.Req r, String list) {
        long uid = r.user.get("id").getAsLong();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(seed, list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsLong() == uid) {
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject survey(long id) {
        for (JsonElement e : array(seed, "surveys")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "问卷不存在");
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static String head(String title) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body>"
                + "<h3>" + escape(title) + "</h3>";
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
